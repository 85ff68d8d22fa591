package bytes;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

/** Rewinds a ByteBuffer to its start before each read, through Glide's {@link ByteBufferRewinder}. */
public final class AdViewWrapper implements f_2 {
    private final ByteBufferRewinder rewinder;

    public AdViewWrapper(ByteBuffer buffer) {
        this.rewinder = new ByteBufferRewinder(buffer);
    }

    @Override
    public Object rewindAndGet() {
        return rewinder.rewindAndGet();
    }

    @Override
    public void cleanup() {
        rewinder.cleanup();
    }
}
