/*
 * Calls foundation's Image composables from Java. The bitmap overload is looked up once by its JVM
 * name when the class loads, and every call goes through invokeExact. The painter overload is
 * called directly and is always given a null colour filter.
 */
package images;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation Image called by its JVM signatures: Image(painter, ...), whose colour filter is never
 * set (bit 6 of the defaults), and Image(bitmap, ...) (Image-5h-nEew, through a MethodHandle).
 */
public final class Images {
    private Images() {
    }

    private static final MethodHandle BITMAP_IMAGE;

    static {
        try {
            // invokeExact needs exactly this type, a void return and these eleven parameter
            // classes; if the library lacks the method, class initialisation fails.
            BITMAP_IMAGE = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-5h-nEew", MethodType.methodType(void.class,
                new Class<?>[] {ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class, float.class,
                    ColorFilter.class, int.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Image(bitmap, contentDescription, modifier, contentScale = contentScale): centred, opaque,
     * unfiltered, with the default filter quality.
     */
    public static void bitmapImage(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
                                   Composer composer, int changed) {
        try {
            // The casts and the literal types must match the handle's type exactly. 0xE8 sets bits
            // 3, 5, 6 and 7, so alignment, alpha, colour filter and filter quality count as
            // defaulted and their placeholders are ignored.
            BITMAP_IMAGE.invokeExact(bitmap, contentDescription, modifier, (Alignment) null, contentScale, 0f,
                (ColorFilter) null, 0, composer, changed, 0xE8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                             ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        // OR-ing 64 sets bit 6, so the colour filter counts as defaulted whatever the caller's
        // mask says.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, (ColorFilter) null,
            composer, changed, defaults | 64);
    }
}
