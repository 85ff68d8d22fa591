/*
 * A SerialFormatException subclass; the int constructor builds its message with i1_2.g from the
 * index and a fixed prefix.
 */
package app.serialization;

import dispatch.i1_2;

public class UnknownFieldException extends SerialFormatException {
    public UnknownFieldException(int index) {
        super(i1_2.g(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
