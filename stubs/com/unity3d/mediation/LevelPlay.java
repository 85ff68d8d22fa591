// Stand-in for IronSource LevelPlay: keeps the metadata it is given.
package com.unity3d.mediation;

import java.util.HashMap;
import java.util.Map;

public final class LevelPlay {
    private static final Map<String, String> METADATA = new HashMap<>();

    private LevelPlay() {
    }

    public static void setMetaData(String key, String value) {
        METADATA.put(key, value);
    }
}
