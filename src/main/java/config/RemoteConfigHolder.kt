package config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Holds the parser that turns a config's JSON (from Remote Config or assets) into its model. */
object RemoteConfigHolder {
    @JvmField
    val parser = Parser()

    class Parser {
        /** Keys the model does not know are skipped, so newer configs still parse. */
        private val json = Json { ignoreUnknownKeys = true }

        fun <T> parse(text: String, serializer: KSerializer<T>): T = json.decodeFromString(serializer, text)
    }
}
