// Stand-in for the Singular SDK's device info: made from the application and its ad-tracking flags; nothing is read from the device.
package app.tracking;

import android.app.Application;

public class DeviceInfo extends Tracker.DeviceInfo {
    public static final DeviceInfo EMPTY = new DeviceInfo(null, Boolean.FALSE, false);

    public final Boolean limitAdvertisingIdentifiers;
    public final boolean firstInstall;

    public DeviceInfo(Application application, Boolean limitAdvertisingIdentifiers, boolean firstInstall) {
        this.limitAdvertisingIdentifiers = limitAdvertisingIdentifiers;
        this.firstInstall = firstInstall;
    }
}
