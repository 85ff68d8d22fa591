/*
 * A mutable holder pairing a name and a title string with a drawable image.
 */
package car.catalog;

import android.graphics.drawable.Drawable;

public final class CarInfo {
    public String name;
    public Drawable image;
    public String title;
}
