/*
 * Wraps one image payload as a resource, with an int type that selects what the shared data field
 * holds. Type 0 is a byte array, 1 an animated drawable, 2 a file, and anything else a bitmap.
 * Each method switches on that tag to cast the data, report its class and size, or release it, so
 * the tag and the data must agree.
 */
package image.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ImageResource implements Resource {
    public final Object data;

    private final void clearCache() {
    }

    private final void resetState() {
    }

    private final void recycleData() {
    }


    @Override
    public final void recycle() {
        // Only type 1 holds anything to release: its animation is stopped and its callbacks
        // cleared, and other types do nothing.
        final int kind = this.type;
        switch (kind) {
            case 0:
                return;
            case 1:
                final AnimatedImageDrawable yx;
                yx = (AnimatedImageDrawable) this.data;
                yx.stop();
                yx.clearAnimationCallbacks();
        }
    }

    @Override
    public final int getSize() {
        final int kind = this.type;
        switch (kind) {
            case 0:
                return ((byte[]) this.data).length;
            case 1:
                AnimatedImageDrawable yx;
                int width;
                int n;
                yx = (AnimatedImageDrawable) this.data;
                n = yx.getIntrinsicWidth();
                // An animated image is sized as two full ARGB_8888 frames, so 100 by 50 pixels at
                // 4 bytes each gives 100 * 50 * 4 * 2 = 40000.
                width = n * yx.getIntrinsicHeight();
                return 2 * (width * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888));
            case 2:
                // A file counts as size 1, whatever its length.
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap) this.data);
        }
    }



    @Override
    public final Object get(){
        final int n;
        final Object o;
        n = this.type;
        switch (n) {
            case 0:
                o = (byte[]) this.data;
                break;
            case 1:
                o = (AnimatedImageDrawable) this.data;
                break;
            case 2:
                o = (File) this.data;
                break;
            default:
                o = (Bitmap) this.data;
        }
        return o;
    }

    @Override
    public final Class getResourceClass(){
        final Class kind;
        int n = this.type;
        switch (n) {
            case 0:
                kind = byte[].class;
                break;
            case 1:
                kind = Drawable.class;
                break;
            case 2:
                // A file reports its runtime class, unlike the fixed classes of the other types,
                // and the animated type reports the general Drawable class.
                kind = ((File) this.data).getClass();
                break;
            default:
                kind = Bitmap.class;

        }
        return kind;
    }

    public final int type;

    public ImageResource(byte[] data){
        super();
        this.type = 0;
        Preconditions.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    public ImageResource(File data){
        super();
        this.type = 2;
        Preconditions.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    /**
     * Unlike the other constructors, this one checks neither for null data nor that the type
     * matches it, and a mismatch shows up as a ClassCastException in the switching methods.
     */
    public ImageResource(Object data, int type) {
        this.type = type;
        this.data = data;
    }

}
