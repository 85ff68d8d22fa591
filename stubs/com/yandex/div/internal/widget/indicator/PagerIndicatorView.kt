// Stand-in for a Yandex Div (Yandex Mobile Ads) internal view class; the SDK does not run here, so it does nothing.
package com.yandex.div.internal.widget.indicator

class PagerIndicatorView {
    companion object {
        /** Refreshes the indicator after the pager's items changed. */
        @JvmStatic fun a(view: PagerIndicatorView) {}
    }
}
