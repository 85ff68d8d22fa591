// Stand-in for the DT Exchange (Fyber) SDK: keeps the US privacy string it is given.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static String usPrivacyString;

    private InneractiveAdManager() {
    }

    public static void setUSPrivacyString(String value) {
        usPrivacyString = value;
    }

    public static String getUSPrivacyString() {
        return usPrivacyString;
    }
}
