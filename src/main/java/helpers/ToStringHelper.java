package helpers;

import app.util.MultiTaskHandler;

/**
 * Builds "ClassName{value, value}" text: each value sits in a holder ([MultiTaskHandler] kind 15,
 * value in primary, next holder in secondary) chained from a head; [tail] is the last holder.
 */
public final class ToStringHelper {
    private final String className;
    private final MultiTaskHandler head = new MultiTaskHandler(15, false);
    public Object tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (Object holder = head.secondary; holder != null; holder = ((MultiTaskHandler) holder).secondary) {
            builder.append(separator).append(((MultiTaskHandler) holder).primary);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
