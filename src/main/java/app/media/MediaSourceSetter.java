/*
 * Combines a subtitle parser factory that accepts no formats with a helper that points a
 * MediaExtractor or MediaMetadataRetriever at a file descriptor. The variant chosen at
 * construction decides, in d and f, which descriptor type the object argument is cast to.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import androidx.media3.common.b_2;

import java.io.IOException;

import z7.i_2;
import z7.k;

import zc.a0_2;

public final class MediaSourceSetter implements i_2, a0_2 {
    public final int variant;

    public MediaSourceSetter(int i) {
        variant = i;
    }

    /**
     * Returns the same value, 1, for every format.
     */
    @Override
    public int a(b_2 format) {
        return 1;
    }

    /**
     * Always throws, so no parser can be obtained from this factory.
     */
    @Override
    public k b(b_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Reports every format as unsupported.
     */
    @Override
    public boolean c(b_2 format) {
        return false;
    }

    // Variant 3 reads a range of an asset descriptor; every other variant reads a whole parcel descriptor.
    @Override
    public void d(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor;
        switch (variant) {
            case 3:
                // The cast throws ClassCastException for anything but an AssetFileDescriptor. The
                // offset and length limit reading to that asset's slice of the underlying file.
                assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Mirrors d for metadata retrieval, with the same variant split and casts.
     */
    @Override
    public void f(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor;
        switch (variant) {
            case 3:
                assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }
}
