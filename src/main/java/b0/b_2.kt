package b0

import app.premium.PremiumRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A bound reference to a suspend PremiumRepository function without arguments, in compiled form
 * (SuspendBlock case 8 passes removeAllPremiumForProducts this way).
 */
@Suppress("UNCHECKED_CAST")
class b_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val store = boundReceiver as PremiumRepository
        val call: suspend () -> Any? = { store.removeAllPremiumForProducts() }
        return call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
    }
}
