/*
 * Holds one int index for an h0_2 disposable whose dispose reads that index into a local.
 */
package app.compose;

import h1.h0_2;

public final class IntHolderDisposable
implements h0_2 {
    public final int index;

    public IntHolderDisposable(int index) {
        this.index = index;
    }

    @Override
    public final void dispose() {
        int index = this.index;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }
}
