// Stand-in for the InMobi SDK: an internal entry that only appears in log messages.
package com.inmobi.media;

public class l1_2 {
}
