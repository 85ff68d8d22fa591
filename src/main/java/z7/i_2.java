package z7;

import androidx.media3.common.Format;
import androidx.media3.common.b_2;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * A subtitle parser factory by its compiled name: {@link #c} tells whether a format is supported,
 * {@link #a} its cue replacement behaviour and {@link #b} makes the parser. The default methods
 * make it Media3's own {@link SubtitleParser.Factory}, the format given by its sample MIME type.
 */
public interface i_2 extends SubtitleParser.Factory {
    int a(b_2 format);

    k b(b_2 format);

    boolean c(b_2 format);

    @Override
    default boolean supportsFormat(Format format) {
        return c(new b_2(format.sampleMimeType));
    }

    @Override
    default int getCueReplacementBehavior(Format format) {
        return a(new b_2(format.sampleMimeType));
    }

    @Override
    default SubtitleParser create(Format format) {
        return b(new b_2(format.sampleMimeType));
    }
}
