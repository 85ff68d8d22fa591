package app.preferences;

import prefs.PreferenceKey;

public abstract class PostponeLaunchKeys {
	/**
	 * The key string names the stored entry. Changing it reads a different entry.
	 */
	public static final PreferenceKey sessionCounter = com.bumptech.glide.d_2.u("postpone_launch_rout_sessions");
}
