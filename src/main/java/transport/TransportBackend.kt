package transport

import json.EncoderConfig

/** What the CCT send step reads from its backend: the read timeout and the JSON encoder it writes with. */
class TransportBackend(val readTimeout: Int, val dataEncoder: Encoder) {

    /** A JSON data encoder, known by the configuration it was built from. */
    class Encoder(val config: EncoderConfig)
}
