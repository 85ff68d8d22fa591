/*
 * Draws a loaded drawable by wrapping it in a TransitionImageDrawable, together with the request's
 * container id and an animate flag, and handing that wrapper to the target's show method.
 */
package ad.display;

import loading.CompletedResult;
import loading.LoadResult;

import android.graphics.drawable.Drawable;

import drawable.TransitionImageDrawable;

import target.DisplayTarget;

/**
 * Shows the result's drawable on the target, fitted with its request's scale.
 */
public final class DrawableStrategy implements DisplayStrategy {
    public final DisplayTarget context;
    public final LoadResult ad;

    public DrawableStrategy(DisplayTarget context, LoadResult ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void display() {
        LoadResult request = ad;

        Drawable image = request.getDrawable();
        int containerId = request.getRequest().containerId;
        boolean animate;

        // Only a CompletedResult can suppress the transition: any other result type always
        // animates, while a completed one animates unless its skipAnimation flag is set.
        if (!(request instanceof CompletedResult)) {
            animate = true;
        } else {
            animate = !((CompletedResult) request).skipAnimation;
        }

        context.show(new TransitionImageDrawable(containerId, image, animate));
    }
}
