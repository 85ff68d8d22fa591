package image.request;

import java.util.Collections;
import java.util.Map;

/** Extra values a request carries for its fetchers and decoders; {@link #EMPTY} when none were set. */
public final class Parameters {
    public static final Parameters EMPTY = new Parameters(Collections.emptyMap());

    public final Map map;

    public Parameters(Map map) {
        this.map = map;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Parameters && map.equals(((Parameters) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "Parameters(entries=" + map + ")";
    }
}
