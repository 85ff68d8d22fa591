/*
 * Wraps a BaseDivTabbedCardUi in one object typed as both
 * HeightCalculatorFactory.MeasureTabHeightFn and GetTabCountFn, so it can be passed where either
 * is expected.
 */
package app.tabs;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

public final class TabHeightProvider implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {
    public final BaseDivTabbedCardUi cardUi;

    public TabHeightProvider(BaseDivTabbedCardUi cardUi) {
        this.cardUi = cardUi;
    }
}
