// Stand-in for the InMobi SDK: an internal entry that only appears in log messages.
package com.inmobi.media;

public class e2_2 {
}
