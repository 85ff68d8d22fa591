package com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar;

/**
 * Build constants the Android Gradle build would generate; this Maven build writes them by hand.
 * DEBUG is false: SDK debug logging stays off, as in a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar";
}
