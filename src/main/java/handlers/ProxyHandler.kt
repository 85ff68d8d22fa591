package handlers

import functions.Callback
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * Answers a java.util.function.Predicate proxy ([kind] 2): test(value) runs [predicate] on a
 * value of class [valueClass]; the Object methods answer for the proxy itself.
 */
class ProxyHandler(val valueClass: KClass<*>, val predicate: Callback, val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "test" -> predicate(args?.getOrNull(0)) as Boolean
        "equals" -> proxy === args?.getOrNull(0)
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "Predicate<${valueClass.simpleName}>"
        else -> throw UnsupportedOperationException("Unexpected method call: $method")
    }
}
