package zc;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a video decoder's extractor ({@link #d}) or metadata retriever ({@link #f}) at one kind
 * of file descriptor (an asset descriptor or a parcel descriptor).
 */
public interface a0_2 {
    void d(MediaExtractor extractor, Object descriptor) throws IOException;

    void f(MediaMetadataRetriever retriever, Object descriptor);
}
