/*
 * Declares the DataStore keys that track offer page launches: a last launch time and a one-time
 * offer end time typed as String, a Boolean first-launch flag, Integer launch counts for days one
 * to three, and an Integer one-time start session count; each string is the stored key name.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class OfferPageKeys {
	public static final Preferences.Key<String> lastLaunchTime = com.bumptech.glide.d_2.x("offer_page_last_launch_time");
	public static final Preferences.Key<Boolean> firstLaunchKey = com.bumptech.glide.d_2.j("first_offer_launch");
	public static final Preferences.Key<Integer> launchCountDay1 = com.bumptech.glide.d_2.u("offer_page_launch_count_day_one");
	public static final Preferences.Key<Integer> launchCountDay2 = com.bumptech.glide.d_2.u("offer_page_launch_count_day_two");
	public static final Preferences.Key<Integer> launchCountDay3 = com.bumptech.glide.d_2.u("offer_page_launch_count_day_three");
	public static final Preferences.Key<Integer> oneTimeStartSessionCount = com.bumptech.glide.d_2.u("offer_one_time_start_session_count");
	public static final Preferences.Key<String> oneTimeEndTime = com.bumptech.glide.d_2.x("offer_one_time_end_time");
}
