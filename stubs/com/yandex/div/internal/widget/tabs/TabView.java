// Stand-in for Yandex DivKit's (Yandex Mobile Ads) tab view; the SDK does not run here.
package com.yandex.div.internal.widget.tabs;

import android.view.View;

public final class TabView {
    private TabView() {
    }

    /** Told when a tab is clicked; the stand-in selects nothing. */
    public static void e(View view) {
    }
}
