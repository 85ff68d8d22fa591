/*
 * Two constant sets holding the same three identifier keys, in lowercase and uppercase form.
 */
package app.tracking;

import java.util.Arrays;
import java.util.HashSet;

public interface IdentifierKeys {
		
	final HashSet<String> ID_KEYS = new HashSet<String>(Arrays.asList("aifa", "imei", "andi"));
	final HashSet<String> ID_KEY_NAMES = new HashSet<String>(Arrays.asList("AIFA", "IMEI", "ANDI"));
}
