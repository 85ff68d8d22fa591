package json

/** The encoders a JSON data encoder was set up with. */
typealias JsonEncoderSetup = EncoderConfig
