/*
 * Calls foundation's HorizontalPager, in two forms, and the Pager they lay out with, each through
 * a MethodHandle looked up once when the class loads. Each wrapper fixes the reverse-layout flag
 * to false and the page-key function to null, forwards the caller's Composer and change ints, and
 * passes 0 as the last int. Because the calls use invokeExact, each MethodType must list the
 * parameters exactly as the library declares them.
 */
package app.pager.internal;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * foundation's pagers called by their JVM signatures (through MethodHandles, their names carry a
 * '-'), the masks passed unchanged: HorizontalPager with and without an overscroll effect, and the
 * Pager both lay out with. The pages are never reversed and have no keys of their own.
 */
public final class Pagers {
    /**
     * Not instantiable; only the handles and the static wrappers are used.
     */
    private Pagers() {
    }

    /**
     * HorizontalPager taking an OverscrollEffect: 19 parameters, ending in the Composer and three
     * ints.
     */
    private static final MethodHandle HORIZONTAL_PAGER;
    /**
     * The same HorizontalPager list without the OverscrollEffect: 18 parameters.
     */
    private static final MethodHandle HORIZONTAL_PAGER_DEFAULT_OVERSCROLL;
    /**
     * LazyLayoutPagerKt's Pager, which takes the orientation and both alignments itself: 21
     * parameters.
     */
    private static final MethodHandle PAGER;

    static {
        // A name or parameter list the library on the classpath lacks makes findStatic throw,
        // which ends in the catch below.
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The method name is given as a string because of its '-'; the Class array follows the
            // Kotlin parameters in order, with the Composer and ints last.
            HORIZONTAL_PAGER = lookup.findStatic(PagerKt.class, "HorizontalPager--8jOkeI", MethodType.methodType(void.class,
                new Class<?>[] {androidx.compose.foundation.pager.PagerState.class, Modifier.class, PaddingValues.class,
                    PageSize.class, int.class, float.class, Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class,
                    boolean.class, Function1.class, NestedScrollConnection.class, SnapPosition.class, OverscrollEffect.class,
                    Function4.class, Composer.class, int.class, int.class, int.class}));
            // Same list as above, minus the OverscrollEffect between SnapPosition and the
            // Function4 content.
            HORIZONTAL_PAGER_DEFAULT_OVERSCROLL = lookup.findStatic(PagerKt.class, "HorizontalPager-oI3XNZo", MethodType.methodType(void.class,
                new Class<?>[] {androidx.compose.foundation.pager.PagerState.class, Modifier.class, PaddingValues.class,
                    PageSize.class, int.class, float.class, Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class,
                    boolean.class, Function1.class, NestedScrollConnection.class, SnapPosition.class, Function4.class,
                    Composer.class, int.class, int.class, int.class}));
            // Here Modifier comes before PagerState, and the list adds a reverse flag, an
            // Orientation and a horizontal alignment that the HorizontalPagers do not take.
            PAGER = lookup.findStatic(LazyLayoutPagerKt.class, "Pager-eLwUrMk", MethodType.methodType(void.class,
                new Class<?>[] {Modifier.class, androidx.compose.foundation.pager.PagerState.class, PaddingValues.class,
                    boolean.class, Orientation.class, TargetedFlingBehavior.class, boolean.class, OverscrollEffect.class, int.class,
                    float.class, PageSize.class, NestedScrollConnection.class, Function1.class, Alignment.Horizontal.class,
                    Alignment.Vertical.class, SnapPosition.class, Function4.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so the first use of Pagers throws this
            // error and later uses throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, ..., overscrollEffect, pageContent). */
    public static void horizontalPager(androidx.compose.foundation.pager.PagerState state, Modifier modifier,
                                       PaddingValues padding, PageSize pageSize, int beyondCount, float spacing,
                                       Alignment.Vertical alignment, TargetedFlingBehavior fling, boolean scrollEnabled,
                                       NestedScrollConnection connection, SnapPosition snapPosition,
                                       OverscrollEffect overscroll, Function4 content, Composer composer, int changed,
                                       int changed1) {
        // invokeExact declares Throwable, so the catches below rethrow unchecked throwables as
        // they are and wrap checked ones.
        try {
            // invokeExact needs each argument's static type to match the handle's type, hence the
            // cast of null to Function1; false and the null key give unreversed pages without
            // keys.
            HORIZONTAL_PAGER.invokeExact(state, modifier, padding, pageSize, beyondCount, spacing, alignment, fling,
                scrollEnabled, false, (Function1) null, connection, snapPosition, overscroll, content, composer, changed,
                changed1, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Only a checked throwable reaches here; it is wrapped because this method declares
            // none.
            throw new RuntimeException(t);
        }
    }

    /** HorizontalPager(state, modifier, contentPadding, pageSize, ..., snapPosition, pageContent) with the default overscroll. */
    public static void horizontalPager(androidx.compose.foundation.pager.PagerState state, Modifier modifier,
                                       PaddingValues padding, PageSize pageSize, int beyondCount, float spacing,
                                       Alignment.Vertical alignment, TargetedFlingBehavior fling, boolean scrollEnabled,
                                       NestedScrollConnection connection, SnapPosition snapPosition, Function4 content,
                                       Composer composer, int changed) {
        try {
            // This overload gets a single change int; the two ints after it are passed as 0.
            HORIZONTAL_PAGER_DEFAULT_OVERSCROLL.invokeExact(state, modifier, padding, pageSize, beyondCount, spacing, alignment,
                fling, scrollEnabled, false, (Function1) null, connection, snapPosition, content, composer, changed, 0, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** The horizontal Pager the HorizontalPagers lay out with, its pages centred horizontally. */
    public static void pager(Modifier modifier, androidx.compose.foundation.pager.PagerState state, PaddingValues padding,
                             TargetedFlingBehavior fling, boolean scrollEnabled, OverscrollEffect overscroll, int beyondCount,
                             float spacing, PageSize pageSize, NestedScrollConnection connection, Alignment.Vertical alignment,
                             SnapPosition snapPosition, Function4 content, Composer composer, int changed, int changed1) {
        try {
            // Pager gets false for reverse layout, the Horizontal orientation, a null key function
            // and CenterHorizontally, while the caller's Vertical alignment fills the vertical
            // slot; changed and changed1 are forwarded, and the last int is 0.
            PAGER.invokeExact(modifier, state, padding, false, Orientation.Horizontal, fling, scrollEnabled, overscroll,
                beyondCount, spacing, pageSize, connection, (Function1) null, Alignment.Companion.getCenterHorizontally(),
                alignment, snapPosition, content, composer, changed, changed1, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // As in the other wrappers, a checked throwable is wrapped in a RuntimeException.
            throw new RuntimeException(t);
        }
    }
}
