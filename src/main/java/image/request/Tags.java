package image.request;

import java.util.Collections;
import java.util.Map;

/** Tags attached to a request, by their class; {@link #EMPTY} when the builder set none. */
public final class Tags {
    public static final Tags EMPTY = new Tags(Collections.emptyMap());

    public final Map map;

    public Tags(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tags && map.equals(((Tags) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "Tags(tags=" + map + ")";
    }
}
