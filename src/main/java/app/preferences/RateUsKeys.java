/*
 * Declares the preference keys for the rate-us flow: an Integer session counter, a String user
 * rating and a Boolean dialog-shown flag.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class RateUsKeys {
	public static final Preferences.Key<Integer> sessionCounter = com.bumptech.glide.d_2.u("display_rate_us_session_counter");
	public static final Preferences.Key<String> userRating = com.bumptech.glide.d_2.J("user_rating");
	public static final Preferences.Key<Boolean> dialogWasShown = com.bumptech.glide.d_2.j("rate_dialog_was_shown");
}
