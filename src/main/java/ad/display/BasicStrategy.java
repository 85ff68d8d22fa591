/*
 * A display strategy that keeps its target and load result but shows nothing, whatever kind of
 * result it holds.
 */
package ad.display;

import loading.LoadResult;

import target.DisplayTarget;

public final class BasicStrategy implements DisplayStrategy {
    public final DisplayTarget context;
    public final LoadResult ad;

    public BasicStrategy(DisplayTarget context, LoadResult ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void display() {
        // Intentionally does nothing for any result type
    }
}
