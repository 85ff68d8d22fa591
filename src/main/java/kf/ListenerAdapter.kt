package kf

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [block]; kinds 19 and 20 (remote-config settings and fetch) behave alike. */
class ListenerAdapter(private val block: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
