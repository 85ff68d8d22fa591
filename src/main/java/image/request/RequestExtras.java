/*
 * Ordered mutable map of extras, either empty or seeded from a parameters map through
 * toMutableMap.
 */
package image.request;

import java.util.LinkedHashMap;

import app.collections.MapUtils;

public final class RequestExtras {
    public final LinkedHashMap entries;

    public RequestExtras() {
        this.entries = new LinkedHashMap<>();
    }

    public RequestExtras(Parameters parameters) {
        this.entries = MapUtils.toMutableMap(parameters.map);
    }
}
