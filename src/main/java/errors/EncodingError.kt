package errors

/** Thrown when a value cannot be encoded. */
typealias EncodingError = com.google.firebase.encoders.EncodingException
