// Stand-in for Yandex DivKit's (Yandex Mobile Ads) tabbed card; the SDK does not run here.
package com.yandex.div.internal.widget.tabs;

public class BaseDivTabbedCardUi {
}
