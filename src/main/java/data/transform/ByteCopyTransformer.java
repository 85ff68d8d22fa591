/*
 * Turns a Glide resource holding an animated image into a resource holding that image's encoded
 * bytes, which are read from the data buffer of the frame loader's decoder. The bytes are wrapped
 * in a new ImageResource for the caller, and the source buffer is read only through read-only
 * views.
 */
package data.transform;

import animated.AnimatedImage;
import animated.FrameLoader;

import array.ArraySlice;

import buffers.BufferUtils;

import image.resource.ImageResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

// Kind 0 passes the resource through; any other kind copies an animated image's buffer into a byte array
public final class ByteCopyTransformer implements Transformer {
    public static final ByteCopyTransformer IDENTITY = new ByteCopyTransformer(0);
    public final int kind;

    public ByteCopyTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Resource transform(Resource toTransform, Options options) {
        switch (kind) {
            case 0:
                return toTransform;
            default: {
                // The resource must hold an AnimatedImage whose loader is a FrameLoader; otherwise
                // these casts throw ClassCastException.
                AnimatedImage image = (AnimatedImage) toTransform.get();
                ByteBuffer sourceBuffer =
                        ((FrameLoader) image
                                .state
                                .loader)
                                .decoder
                                .data
                                .asReadOnlyBuffer();

                AtomicReference bufferRef = BufferUtils.BUFFER_REF;
                ArraySlice slice;
                if (!sourceBuffer.isReadOnly() && sourceBuffer.hasArray()) {
                    byte[] backing = sourceBuffer.array();
                    int arrayOffset = sourceBuffer.arrayOffset();
                    int limit = sourceBuffer.limit();
                    slice = new ArraySlice(backing, arrayOffset, limit);
                } else {
                    slice = null;
                }

                byte[] imageBytes;
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
                    imageBytes = sourceBuffer.array();
                } else {
                    // A separate view is read so the copy runs from index 0 up to the limit
                    // without moving the decoder buffer's position; a limit of 1000, for example,
                    // fills a 1000-byte array.
                    ByteBuffer copy = sourceBuffer.asReadOnlyBuffer();
                    imageBytes = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(imageBytes);
                }
                return new ImageResource(imageBytes);
            }
        }
    }
}
