package format;

/** String joins, by the name the compiled code calls them. */
public final class Formats {
	private Formats() {
	}

	/** [n] between [prefix] and [suffix]. */
	public static String wrap(int n, String prefix, String suffix) {
		return prefix + n + suffix;
	}
}
