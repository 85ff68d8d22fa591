package transport.runtime

import com.google.android.datatransport.Priority

/** A transport context as stored with its events: back end, priority and extras. */
class StoredContext(val backendName: String?, val priority: Priority, val extras: ByteArray?) {

    class Builder {
        @JvmField
        var backendName: String? = null
        var priority: Priority = Priority.DEFAULT
        @JvmField
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder = apply { backendName = name }

        fun build(): StoredContext = StoredContext(backendName, priority, extras)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
