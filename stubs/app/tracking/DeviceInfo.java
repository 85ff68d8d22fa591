// Stand-in for the Singular SDK's device info: made from the application and its ad-tracking flags; nothing is read from the device.
package app.tracking;

import android.app.Application;

public class DeviceInfo extends Tracker.DeviceInfo {
    public static final DeviceInfo EMPTY = new DeviceInfo(null, Boolean.FALSE, false);

    public final Boolean limitAdvertisingIdentifiers;
    public final boolean firstInstall;
    /** The identifiers the tracking parameters send; all null here (nothing is read). */
    public String advertisingId;
    public String asid;
    public String previousAsid;
    public String amid;
    public String androidId;
    public String appId;
    public String platform;

    public DeviceInfo(Application application, Boolean limitAdvertisingIdentifiers, boolean firstInstall) {
        this.limitAdvertisingIdentifiers = limitAdvertisingIdentifiers;
        this.firstInstall = firstInstall;
    }
}
