// Stand-in for the Singular SDK's Samsung install referrer source: the listener proxy delivers no referrer.
package app.referrer;

import android.content.Context;
import app.results.ResultDelivery;
import app.tracking.PrefixedLogger;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class SamsungReferrer implements InvocationHandler {
    public static final PrefixedLogger logger = new PrefixedLogger("SamsungReferrer");

    public final Context context;
    public final ResultDelivery delivery;
    /** The Samsung referrer client, when its SDK is present. */
    public Object client;

    public SamsungReferrer(Context context, ResultDelivery delivery) {
        this.context = context;
        this.delivery = delivery;
    }

    /** A call on the Samsung listener: setup finished or service gone; no referrer is read here. */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if ("onInstallReferrerSetupFinished".equals(name) || "onInstallReferrerServiceDisconnected".equals(name)) {
            delivery.deliver(null);
        }
        return null;
    }
}
