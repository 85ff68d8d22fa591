/*
 * Declares the single Integer preference key for the postponed launch session counter.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class PostponeLaunchKeys {
	public static final Preferences.Key<Integer> sessionCounter = com.bumptech.glide.d_2.u("postpone_launch_rout_sessions");
}
