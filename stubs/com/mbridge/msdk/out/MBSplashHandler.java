// Stand-in for the Mintegral SDK: the splash-ad handler (no splash ad is ever loaded, so show does nothing).
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container, String bidToken) {
    }
}
