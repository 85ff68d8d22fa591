package app.preferences;

import prefs.PreferenceKey;

/**
 * Each key string names its stored entry. Changing one reads a different entry.
 */
public abstract class RateUsKeys {
	public static final PreferenceKey sessionCounter = com.bumptech.glide.d_2.u("display_rate_us_session_counter");
	public static final PreferenceKey userRating = com.bumptech.glide.d_2.J("user_rating");
	public static final PreferenceKey dialogWasShown = com.bumptech.glide.d_2.j("rate_dialog_was_shown");
}
