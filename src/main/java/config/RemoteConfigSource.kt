package config

/** Offer-page settings whose local defaults come from zendavia.properties. */
class RemoteConfigSource {
    val values = Values()

    /** Boolean defaults; with a null default a missing key throws, as in JedyProperties. */
    class Values {
        fun get(key: String, default: Boolean?): Boolean = JedyProperties.getInstance().getBoolean(key, default)
    }
}
