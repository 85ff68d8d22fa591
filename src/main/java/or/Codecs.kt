package or

/** The decoder a serializer reads from. */
typealias c_2 = kotlinx.serialization.encoding.Decoder

/** The encoder a serializer writes to. */
typealias d_2 = kotlinx.serialization.encoding.Encoder
