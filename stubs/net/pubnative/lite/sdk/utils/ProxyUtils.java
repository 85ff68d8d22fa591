// Stand-in for the PubNative HyBid (Verve) SDK proxy helpers.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    public interface ProxyMethodHandler {
        Object handleMethod(Object proxy, Method method, Object[] arguments);
    }
}
