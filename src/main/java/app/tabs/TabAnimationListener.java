/*
 * Routes each animation frame to one of four targets chosen by kind. The targets are a static
 * handler on a tab layout, a drawable redraw, and alpha changes on a view or an overlay that
 * follow the animator's Float value.
 */
package app.tabs;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

import gb.t_2;

import rg.j_2;
import rg.n_2;

public final class TabAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public TabAnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                BaseIndicatorTabLayout.a((BaseIndicatorTabLayout) this.target, valueAnimator);
                return;
            case 1:
                t_2 drawable = (t_2) this.target;
                com.airbnb.lottie.AsyncUpdates grandTotalMode = drawable.M;
                // A null mode counts as AUTOMATIC. Only ENABLED invalidates the whole drawable and
                // returns; otherwise the p delegate, if present, receives c.a() through q.
                if ((grandTotalMode == null ? com.airbnb.lottie.AsyncUpdates.AUTOMATIC : grandTotalMode)
                        == com.airbnb.lottie.AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                ob.b_2 roundedCornersFGDelegate = drawable.p;
                if (roundedCornersFGDelegate != null) {
                    roundedCornersFGDelegate.q(drawable.c.a());
                    return;
                }
                return;
            case 2:
                n_2 controller = (j_2) this.target;
                controller.getClass();
                // getAnimatedValue must be a Float here, so this kind suits only an animator that
                // produces float values.
                controller.d.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                zf.c_2 overlay = (zf.c_2) this.target;
                overlay.getClass();
                final float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The Float is scaled by 255 and truncated for j's int alpha, so 0.5 gives (int)
                // 127.5 = 127, while x keeps the unscaled 0.5.
                overlay.j.setAlpha((int) (255.0f * floatValue));
                overlay.x = floatValue;
                return;
        }
    }
}
