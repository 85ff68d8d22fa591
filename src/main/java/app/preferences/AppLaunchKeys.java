package app.preferences;

import prefs.PreferenceKey;

/**
 * Each key string names its stored entry. The onboarding keys record start and completion as
 * separate entries, and a rename reads a different entry.
 */
public abstract class AppLaunchKeys {
	public static final PreferenceKey firstLaunchKey = com.bumptech.glide.d_2.x("app_first_launch_time");
	public static final PreferenceKey onboardingStartedKey = com.bumptech.glide.d_2.j("is_onboarding_started");
	public static final PreferenceKey onboardingCompletedKey = com.bumptech.glide.d_2.j("is_onboarding_completed");
	public static final PreferenceKey homeActivityLaunchedKey = com.bumptech.glide.d_2.j("is_home_activity_launched");
	public static final PreferenceKey happyMomentSessionCounter = com.bumptech.glide.d_2.u("happy_moment_sessions");
	public static final PreferenceKey userGroup = com.bumptech.glide.d_2.u("user_group");
}
