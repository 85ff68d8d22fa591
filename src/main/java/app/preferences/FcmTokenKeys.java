package app.preferences;

import prefs.PreferenceKey;

public abstract class FcmTokenKeys {
	/**
	 * The key string names the stored token entry. Changing it reads a different entry.
	 */
	public static final PreferenceKey fcmToken = com.bumptech.glide.d_2.J("fcm_token");
}
