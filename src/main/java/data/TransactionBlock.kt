package data

import app.core.ServiceRegistry

/**
 * The block ServiceRegistry.reload runs inside [source]'s transaction: the registry's pending
 * tasks (tertiary, each a suspend block) run once, then the data is read with the lock held. The
 * continuation argument of the compiled form is not used.
 */
class TransactionBlock(
    private val source: DataSource,
    private val registry: ServiceRegistry,
    continuation: Any?,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val pending = registry.tertiary as List<*>?
        pending?.forEach { (it as suspend () -> Unit).invoke() }
        registry.tertiary = null
        return DataSource.load(source, true)
    }
}
