package image.scale;

import ad.display.StrategyFactoryContract;

/**
 * The factory a request uses to choose how its result is shown (animated or not);
 * {@link #NONE} shows results without animation.
 */
public interface ScaleDeterminer extends StrategyFactoryContract {
    ScaleDeterminer NONE = (context, result) -> StrategyFactoryContract.DEFAULT.create(context, result);
}
