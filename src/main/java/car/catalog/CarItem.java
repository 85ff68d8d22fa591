/*
 * A car entry identified by its mutable name, which equals, hashCode and toString all read.
 */
package car.catalog;

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R;

public final class CarItem {

    public String name;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarItem) {
                if (this.name.equals(((CarItem) other).name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The resource id term is the same for every item, so only the name separates hashes, and
        // equal names still give equal hashes.
        return this.name.hashCode() + 31 * Integer.hashCode(R.drawable.car_icon);
    }

    @Override
    public final String toString() {
        return "Cars(carImage=2131230953, carName=" + this.name + ")";
    }
}
