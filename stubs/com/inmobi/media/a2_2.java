// Stand-in for the InMobi SDK: an internal entry that only appears in log messages.
package com.inmobi.media;

public class a2_2 {
    public static Object a(a2_2 target, e6_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
