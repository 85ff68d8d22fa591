/*
 * Builds a display strategy for a target and result, with DEFAULT as a shared DefaultFactory.
 */
package ad.display;

import loading.LoadResult;

import target.DisplayTarget;

public interface StrategyFactoryContract {
    DefaultFactory DEFAULT = new DefaultFactory();

    DisplayStrategy create(DisplayTarget context, LoadResult ad);
}
