package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * A rewinder by its compiled name. Made from any data it hands the data back unchanged and has
 * nothing to clean up (Glide's default rewinder); made from a ParcelFileDescriptor it seeks the
 * descriptor back to its start through Glide's {@link ParcelFileDescriptorRewinder}.
 */
public final class g_2 implements f_2 {
    public final Object data;
    private final ParcelFileDescriptorRewinder descriptorRewinder;

    public g_2(Object data) {
        this.data = data;
        this.descriptorRewinder = null;
    }

    public g_2(ParcelFileDescriptor descriptor) {
        this.data = descriptor;
        this.descriptorRewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    @Override
    public Object rewindAndGet() throws IOException {
        return descriptorRewinder != null ? descriptorRewinder.rewindAndGet() : data;
    }

    @Override
    public void cleanup() {
        if (descriptorRewinder != null) {
            descriptorRewinder.cleanup();
        }
    }
}
