package remote

import remoteconfig.RemoteConfigHelper

/** Remote config values, by key, with the default used while none is fetched. */
class RemoteValues {
    suspend fun fetchString(key: String, default: String): Any? = RemoteConfigHelper.getString(key, default)

    companion object {
        @JvmField
        val instance = RemoteValues()
    }
}
