package app.preferences;

import prefs.PreferenceKey;

/**
 * Each key string names its own stored entry. The day one, two and three launch counts are
 * separate keys, and a rename reads a different entry.
 */
public abstract class OfferPageKeys {
	public static final PreferenceKey lastLaunchTime = com.bumptech.glide.d_2.x("offer_page_last_launch_time");
	public static final PreferenceKey firstLaunchKey = com.bumptech.glide.d_2.j("first_offer_launch");
	public static final PreferenceKey launchCountDay1 = com.bumptech.glide.d_2.u("offer_page_launch_count_day_one");
	public static final PreferenceKey launchCountDay2 = com.bumptech.glide.d_2.u("offer_page_launch_count_day_two");
	public static final PreferenceKey launchCountDay3 = com.bumptech.glide.d_2.u("offer_page_launch_count_day_three");
	public static final PreferenceKey oneTimeStartSessionCount = com.bumptech.glide.d_2.u("offer_one_time_start_session_count");
	public static final PreferenceKey oneTimeEndTime = com.bumptech.glide.d_2.x("offer_one_time_end_time");
}
