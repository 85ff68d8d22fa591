package crypto

import java.security.Provider

/** Makes a JCA engine (digest, key factory...), from [provider] when one is given, else from the default providers. */
interface EngineFactory {
    fun getInstance(provider: Provider?): Any
}
