/*
 * A factory that always builds a BasicStrategy, so targets using it display nothing; every
 * DefaultFactory instance equals every other one and they share a single hash.
 */
package ad.display;

import loading.LoadResult;

import target.DisplayTarget;

public final class DefaultFactory implements StrategyFactoryContract {
    @Override
    public DisplayStrategy create(DisplayTarget context, LoadResult ad) {
        return new BasicStrategy(context, ad);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultFactory;
    }

    @Override
    public int hashCode() {
        return DefaultFactory.class.hashCode();
    }
}
