/*
 * Picks the display strategy for a load result: anything other than a CompletedResult, or a
 * completed one whose sourceType is 1, gets the do-nothing BasicStrategy, and all other completed
 * results are drawn by DrawableStrategy.
 */
package ad.display;

import loading.CompletedResult;
import loading.LoadResult;

import target.DisplayTarget;

public final class StrategyFactory implements StrategyFactoryContract {
    @Override
    public DisplayStrategy create(DisplayTarget context, LoadResult ad) {
        if (!(ad instanceof CompletedResult)) {
            return new BasicStrategy(context, ad);
        }

        if (((CompletedResult) ad).sourceType == 1) {
            return new BasicStrategy(context, ad);
        }

        return new DrawableStrategy(context, ad);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof StrategyFactory;
    }

    @Override
    public int hashCode() {
        // Constant hash: Boolean.hashCode(false) is 1237, so every instance hashes to 7437, which
        // agrees with equals treating all instances as equal.
        return Boolean.hashCode(false) + 6200;
    }
}
