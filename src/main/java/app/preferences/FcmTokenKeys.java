/*
 * Declares the single String preference key named fcm_token, built at class load.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class FcmTokenKeys {
	public static final Preferences.Key<String> fcmToken = com.bumptech.glide.d_2.J("fcm_token");
}
