package rating;

/**
 * The user's rate-us answer, stored by name under "user_rating": REVIEWED once the user went to
 * the store page (thumbs up), NEGATIVE for thumbs down (as app.dispatch2.ChoiceAction writes it).
 */
public enum Rating {
	REVIEWED,
	NEGATIVE;

	/** The answer stored as [name], or null when none (or an unknown one) is stored. */
	public static Rating fromStored(String name) {
		if (name == null) {
			return null;
		}
		for (Rating rating : values()) {
			if (rating.name().equals(name)) {
				return rating;
			}
		}
		return null;
	}
}
