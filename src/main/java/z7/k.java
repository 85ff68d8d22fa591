package z7;

import androidx.media3.extractor.text.SubtitleParser;

/** A subtitle parser by its compiled name: Media3's {@link SubtitleParser}. */
public interface k extends SubtitleParser {
}
