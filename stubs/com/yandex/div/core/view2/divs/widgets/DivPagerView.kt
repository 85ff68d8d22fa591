// Stand-in for a Yandex Div (Yandex Mobile Ads) internal view class; the SDK does not run here.
package com.yandex.div.core.view2.divs.widgets

class DivPagerView {
    /** Told when the pager's items change. */
    interface OnItemsUpdatedCallback {
        fun c()
    }
}
