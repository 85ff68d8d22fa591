package backend;

import analytics.event.Encoding;

import com.google.android.datatransport.runtime.Destination;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The CCT upload destination (data-transport's CCTDestination): its end point (primary) and API
 * key (secondary), and the encodings it accepts.
 */
public final class DestinationConfig implements Destination {
    public static final Set<Encoding> SUPPORTED_ENCODINGS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json"))));

    public final String primary;
    public final String secondary;

    public DestinationConfig(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public String getName() {
        return "cct";
    }

    /** "1$" + end point + "\" + API key as UTF-8; null when neither is set. */
    @Override
    public byte[] getExtras() {
        if (primary == null && secondary == null) {
            return null;
        }
        return ("1$" + primary + "\\" + (secondary == null ? "" : secondary)).getBytes(Charset.forName("UTF-8"));
    }
}
