package b0

import app.premium.PremiumRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A bound reference to a suspend PremiumRepository function of one argument, in compiled form
 * (SuspendBlock case 8 passes removePremiumForProducts this way).
 */
@Suppress("UNCHECKED_CAST")
class l0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val store = boundReceiver as PremiumRepository
        val call: suspend () -> Any? = { store.removePremiumForProducts(p1 as List<String>) }
        return call.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
