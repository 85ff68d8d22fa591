/*
 * Immutable holder for one integer session counter; equality, hashing and text form are all
 * derived from that single field.
 */
package app.preferences;

import format.Formats;

public final class AppPreferences {
	public final int postponedLaunchRoutSessionsCounter;

	public AppPreferences(int n) {
		this.postponedLaunchRoutSessionsCounter = n;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof AppPreferences)) {
			return false;
		}
		AppPreferences appPreferences = (AppPreferences) object;
		return this.postponedLaunchRoutSessionsCounter == appPreferences.postponedLaunchRoutSessionsCounter;
	}

	@Override
	public final int hashCode() {
		// Agrees with equals, which compares only the counter, so equal objects always hash alike.
		return Integer.hashCode(this.postponedLaunchRoutSessionsCounter);
	}

	@Override
	public final String toString() {
		int n = this.postponedLaunchRoutSessionsCounter;
		return Formats.wrap(n, "AppPreferences(postponedLaunchRoutSessionsCounter=", ")");
	}
}
