/*
 * A String-to-String map whose put keeps only values that LogUtil.isEmpty accepts.
 */
package app.tracking;

import java.util.HashMap;

public abstract class NonNullStringMap extends HashMap<String, String> {
    // Skips null and empty values
    public final String putNonEmpty(String key, String value) {
        if (LogUtil.isEmpty(value)) return null;
        return super.put(key, value);
    }

    /**
     * Because put goes through putNonEmpty, a rejected value returns null and leaves any existing
     * entry for that key unchanged.
     */
    @Override
    public final String put(String key, String value) {
        return putNonEmpty(key, value);
    }
}
