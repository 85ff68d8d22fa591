package json

/** Writes values as JSON with a setup's encoders. */
typealias JsonEncodingContext = JsonObjectEncoder
