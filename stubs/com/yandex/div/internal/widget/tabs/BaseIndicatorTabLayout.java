// Stand-in for Yandex DivKit's (Yandex Mobile Ads) tab layout; the SDK does not run here.
package com.yandex.div.internal.widget.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.HorizontalScrollView;

public class BaseIndicatorTabLayout extends HorizontalScrollView {
    public BaseIndicatorTabLayout(Context context) {
        super(context);
    }

    /** Told each frame of the tab indicator's animation; the stand-in draws no indicator. */
    public static void a(BaseIndicatorTabLayout layout, ValueAnimator animator) {
    }
}
