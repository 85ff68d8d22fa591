package qr

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/** A Json instance. */
typealias c_2 = Json

/** The alternative-names annotation. */
typealias s_2 = JsonNames

/** The alternative names. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun JsonNames.names(): Array<out String> = names
