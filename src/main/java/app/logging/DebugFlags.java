/*
 * Holds a shared AtomicBoolean flag that starts false; class loading also fetches a Logger named
 * after the class.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class DebugFlags {
	public static final AtomicBoolean initialized;

	static {
		Logger.getLogger(DebugFlags.class.getName());
		initialized = new AtomicBoolean(false);
	}
}
