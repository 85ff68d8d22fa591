// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is never required.
package com.google.android.ump;

import android.content.Context;

/**
 * Every argument is ignored, so no debug geography or forced testing takes effect, unlike UMP.
 */
public final class ConsentDebugSettings {

    /** Debug geography values. */
    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
