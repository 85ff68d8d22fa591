/*
 * Unchecked IllegalArgumentException taking a message and an optional cause; UnknownFieldException
 * extends it.
 */
package app.serialization;

public class SerialFormatException extends IllegalArgumentException {
    public SerialFormatException(String message) {
        super(message);
    }

    public SerialFormatException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
