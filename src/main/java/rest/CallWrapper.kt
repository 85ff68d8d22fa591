package rest

import java.lang.reflect.Type

/** Adapts an HTTP call to what a service method returns, for responses of [getResponseType]. */
interface CallWrapper {
    fun getResponseType(): Type

    fun wrapCallback(a: HttpCall): Any
}
