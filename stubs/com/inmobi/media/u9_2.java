// Stand-in for the InMobi SDK: its internal logger (three levels); the stand-in logs nothing.
package com.inmobi.media;

public class u9_2 {
    public void a(String tag, String message) {
    }

    public void b(String tag, String message) {
    }

    public void c(String tag, String message) {
    }
}
