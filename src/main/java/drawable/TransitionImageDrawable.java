/*
 * Draws a wrapped drawable, optionally fading it in from transparent to the alpha given through
 * setAlpha over 100 ms from its first draw. Each draw computes progress from the uptime clock,
 * scales the stored alpha by it, and invalidates itself until progress reaches 1. Bounds and color
 * filter pass through to the image, and a null image draws nothing.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Shows {@link #image}, fading it in over {@link #DURATION_MS} from the first draw when
 * {@link #animate} is set. {@link #scale} is the request's scale the image was fitted with.
 */
public final class TransitionImageDrawable extends Drawable {
    public static final int DURATION_MS = 100;

    public final int scale;
    public final Drawable image;
    public final boolean animate;
    private long startTime = -1L;
    private int alpha = 255;

    public TransitionImageDrawable(int scale, Drawable image, boolean animate) {
        this.scale = scale;
        this.image = image;
        this.animate = animate;
    }

    @Override
    public void draw(Canvas canvas) {
        if (image == null) {
            return;
        }
        float progress = 1f;
        if (animate) {
            long now = SystemClock.uptimeMillis();
            // startTime stays -1 until the first draw and is never reset, so the fade starts when
            // first shown and plays once.
            if (startTime < 0) {
                startTime = now;
            }
            // Example: 50 ms after the first draw, progress is 0.5, so an alpha of 255 draws at
            // 127.
            progress = Math.min(1f, (now - startTime) / (float) DURATION_MS);
        }
        image.setAlpha((int) (alpha * progress));
        image.draw(canvas);
        // Asking for another frame only while progress is below 1 stops redraws once the fade
        // ends.
        if (progress < 1f) {
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (image != null) {
            image.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 reports no intrinsic size.
        return image != null ? image.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return image != null ? image.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (image != null) {
            image.setColorFilter(colorFilter);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
