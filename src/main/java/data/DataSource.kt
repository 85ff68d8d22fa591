package data

/**
 * A store's data source, as ServiceRegistry's load-once role uses it: reads run either plainly or
 * inside the source's transaction, and the result is published to its state.
 */
interface DataSource {
    /** Runs blocks while the source's lock is held. */
    fun transactionRunner(): TransactionRunner

    /** Where loaded data is published. */
    val state: DataState

    /** Reads the data; [locked] says whether the caller already holds the lock. */
    suspend fun load(locked: Boolean): LoadResult

    interface TransactionRunner {
        suspend fun run(block: suspend () -> Any?): Any?
    }

    interface DataState {
        fun publish(result: LoadResult)
    }

    companion object {
        /** Reads [source]'s data (the static form the compiled code calls). */
        suspend fun load(source: DataSource, locked: Boolean): LoadResult = source.load(locked)
    }
}

/** The data one load produced. */
interface LoadResult
