// Stand-in for the PubNative HyBid (Verve) SDK's ATOM manager: the SDK does not run here, so proxied calls return nothing.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class AtomManager {
    private AtomManager() {
    }

    public static Object a(Object proxy, Method method, Object[] arguments) {
        return null;
    }

    public static Object b(Object proxy, Method method, Object[] arguments) {
        return null;
    }
}
