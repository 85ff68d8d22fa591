package builders;

/** String joins, by the name the compiled code calls them. */
public final class StringBuilders {
	private StringBuilders() {
	}

	/** The text of [builder] with [value] and then [suffix] appended. */
	public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
		return builder.append(value).append(suffix).toString();
	}
}
