/*
 * Uses the int kind set at construction to choose which input class is accepted and how an input
 * object is wrapped. Kind 0 takes a ByteBuffer, and any kind other than 0 or 1 takes a
 * ParcelFileDescriptor.
 */
package image.resource;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;

import java.nio.ByteBuffer;

import bytes.AdViewWrapper;

public final class ImageSourceFactory implements e_2 {

    public final int kind;

    @Override
    public final Class a() {
        switch(kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 has no input class here, although b still wraps its data.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final f_2 b(Object data) {
        switch(this.kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer)data;
                return new AdViewWrapper(buffer);
            case 1:
                // Kind 1 passes the object through without a cast.
                return new g_2(data);
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
                return new g_2(descriptor);
        }
    }

    public ImageSourceFactory(int kind) {
        this.kind = kind;
    }
}
