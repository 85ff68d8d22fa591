package eh

import java.security.Provider

/**
 * A factory of one kind of crypto engine (Cipher, Signature, ...): [e] builds it from [provider],
 * or from the default provider lookup when that is null.
 */
interface i_2 {
    fun e(provider: Provider?): Any
}
