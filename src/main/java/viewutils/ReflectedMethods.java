package viewutils;

import java.lang.reflect.Method;

/**
 * Methods looked up by reflection on older platforms: View.computeFitSystemWindows(Rect, Rect),
 * looked up once ({@link #initialized}), null when the lookup failed.
 */
public final class ReflectedMethods {
    public static boolean initialized;

    public static Method computeFitSystemWindows;

    private ReflectedMethods() {
    }
}
