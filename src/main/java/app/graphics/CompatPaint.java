/*
 * Paint subclass whose behaviour depends on variant. Variant 0 clamps alpha before applying it,
 * writing it into the colour's top byte below SDK 30, and ignores setTextLocales calls. Other
 * variants pass both calls straight to Paint and take the default locales at construction.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import util.AlphaUtils;

public final class CompatPaint extends Paint {
    /**
     * Both single-purpose constructors leave this at 0.
     */
    public final int variant;

    public CompatPaint() {
        super();
        this.variant = 0;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int i, int variant) {
        super(i);
        // Set after super() (Java runs super first): Paint's constructor called setTextLocales
        // while variant still read 0, so other variants take the default locales here.
        this.variant = variant;
        if (variant != 0) super.setTextLocales(LocaleList.getAdjustedDefault());
    }

    @Override
    public void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    // The mask keeps the RGB bits; e.g. alpha 128 on colour 0xFF112233 gives
                    // 0x80112233.
                    setColor(AlphaUtils.clampAlpha(i) << 24 | (16777215 & color));
                    return;
                }
                super.setAlpha(AlphaUtils.clampAlpha(i));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                // Variant 0 keeps the default text locales.
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    private final void applyLocales(LocaleList localeList) {
    }
}
