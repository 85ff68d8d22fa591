// Stand-in for Yandex DivKit's (Yandex Mobile Ads) tab height calculators; the SDK does not run here.
package com.yandex.div.internal.widget.tabs;

public final class HeightCalculatorFactory {
    private HeightCalculatorFactory() {
    }

    /** Measures a tab's height. */
    public interface MeasureTabHeightFn {
    }

    /** Counts the tabs. */
    public interface GetTabCountFn {
    }
}
