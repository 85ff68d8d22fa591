/*
 * Declares typed DataStore preference keys for first launch time, onboarding progress, home
 * activity launch, session count and user group as static constants built at class load; each
 * string is the key's stored name, so changing it stops reading values saved under the old name.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class AppLaunchKeys {
	public static final Preferences.Key<String> firstLaunchKey = com.bumptech.glide.d_2.x("app_first_launch_time");
	public static final Preferences.Key<Boolean> onboardingStartedKey = com.bumptech.glide.d_2.j("is_onboarding_started");
	public static final Preferences.Key<Boolean> onboardingCompletedKey = com.bumptech.glide.d_2.j("is_onboarding_completed");
	public static final Preferences.Key<Boolean> homeActivityLaunchedKey = com.bumptech.glide.d_2.j("is_home_activity_launched");
	public static final Preferences.Key<Integer> happyMomentSessionCounter = com.bumptech.glide.d_2.u("happy_moment_sessions");
	public static final Preferences.Key<Integer> userGroup = com.bumptech.glide.d_2.u("user_group");
}
