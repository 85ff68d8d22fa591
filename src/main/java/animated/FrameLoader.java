package animated;

import java.nio.ByteBuffer;

/**
 * The frame loader of an AnimatedImage (Glide's GifFrameLoader internals): its decoder holds the
 * image's encoded bytes.
 */
public class FrameLoader {
    public final Decoder decoder;

    public FrameLoader(ByteBuffer data) {
        this.decoder = new Decoder(data);
    }

    /** The frame decoder; data is the whole encoded image. */
    public static final class Decoder {
        public final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
