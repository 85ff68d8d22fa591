package callbacks

/** Receives a string, such as the Firebase app instance id once it is known. */
typealias StringCallback = (String) -> Unit
