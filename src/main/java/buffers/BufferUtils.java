package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** Byte-buffer helpers' shared state (Glide's ByteBufferUtil): a reusable temporary byte array. */
public final class BufferUtils {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private BufferUtils() {
    }
}
