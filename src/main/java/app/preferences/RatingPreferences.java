/*
 * Immutable snapshot of rate dialog state: a session counter, a Rating and whether the dialog was
 * shown. copy builds a changed instance, using a bit mask to pick which fields come from the old
 * value, and equals, hashCode and toString all use the three fields.
 */
package app.preferences;

import builders.StringBuilders;
import rating.Rating;

public final class RatingPreferences {
	public final int sessionCounter;
	public final Rating rating;
	public final boolean dialogWasShown;

	public RatingPreferences(int sessionCounter, Rating rating, boolean dialogWasShown) {
		this.sessionCounter = sessionCounter;
		this.rating = rating;
		this.dialogWasShown = dialogWasShown;
	}

	// Each set bit of mask keeps the value of the given preferences; otherwise the argument is used and dialogWasShown becomes true.
	public static RatingPreferences copy(RatingPreferences ratingPreferences, int sessionCounter, Rating rating, int mask) {
		// Example: mask 6 takes sessionCounter from the argument but keeps rating and
		// dialogWasShown from the old object; mask 0 takes both arguments and forces
		// dialogWasShown to true.
		int newSessionCounter = (mask & 1) != 0 ? ratingPreferences.sessionCounter : sessionCounter;
		Rating newRating = (mask & 2) != 0 ? ratingPreferences.rating : rating;
		boolean newDialogWasShown = (mask & 4) != 0 ? ratingPreferences.dialogWasShown : true;
		return new RatingPreferences(newSessionCounter, newRating, newDialogWasShown);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RatingPreferences)) {
			return false;
		}
		RatingPreferences ratingPreferences = (RatingPreferences) other;
		boolean result = false;
		int otherCounter = ratingPreferences.sessionCounter;
		if (this.sessionCounter != otherCounter) {
			return false;
		}
		Rating otherRating = ratingPreferences.rating;
		// Compared with != rather than equals, so two distinct Rating objects with equal content
		// count as different.
		if (this.rating != otherRating) {
			return false;
		}
		boolean otherShown = ratingPreferences.dialogWasShown;
		boolean shown = this.dialogWasShown;
		if (shown == otherShown) {
			result = true;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		int hashCode = Integer.hashCode(this.sessionCounter);
		// A null rating makes this call throw NullPointerException.
		int hashCode2 = this.rating.hashCode();
		// Usual 31-multiplier combine, e.g. counter 1, rating hash 0, shown false gives
		// (1*31+0)*31 + 1237 = 961 + 1237 = 2198.
		return Boolean.hashCode(this.dialogWasShown) + ((hashCode2 + (hashCode * 31)) * 31);
	}

	@Override
	public final String toString() {
		return StringBuilders.appendAndClose(new StringBuilder("RatingPreferences(sessionCounter=").append(this.sessionCounter).append(", rating=").append(this.rating)
				.append(", dialogWasShown="), this.dialogWasShown, ")");
	}
}
