// Stand-in for the Singular SDK's SDID handler holder: only its logger.
package tracking;

import app.tracking.Logger2;

public final class SdidHandlers {
    public static final Logger2 logger = new Logger2("SdidHandlers", 0);
}
