/*
 * Receives proxied activity lifecycle calls and turns the resume and pause calls, matched by
 * method name, into tracker work; every call, handled or not, returns null. Resume logs the time
 * and posts a state update that records whether the app was in the background just before. Pause
 * marks the shared foreground state as background, clears its current entry and posts a referrer
 * task with the pause time.
 */
package app.tracking;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handles activity lifecycle callbacks to track foreground and background transitions.
 */
public final class LifecycleProxy implements InvocationHandler {
    public static final PrefixedLogger LOGGER;

    static {
        String simpleName = LifecycleProxy.class.getSimpleName();
        LOGGER = new PrefixedLogger(simpleName, 0);
    }

    public final SessionState state;

    /**
     * Building the proxy marks the session as hooked.
     */
    public LifecycleProxy(SessionState sessionState) {
        this.state = sessionState;
        sessionState.hooked = true;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        SessionState state2 = this.state;
        Tracker tracker = state2.tracker;
        boolean equals = "onActivityResumed".equals(method.getName());
        PrefixedLogger source = SessionState.LOGGER;
        if (equals) {
            PrefixedLogger prefixedLogger = Diagnostics.LOGGER;
            Object[] objArr2 = new Object[1];
            long currentTimeMillis = System.currentTimeMillis();
            objArr2[0] = currentTimeMillis;
            source.debugFormat("onEnterForeground() At %d", objArr2);
            Tracker.instance.foregroundState.getClass();
            // Read at resume time and passed along, so the posted task learns whether this resume
            // ends a background period.
            Boolean wasInBackground = !ForegroundState.getInstance().isForeground;
            tracker.post(new StateUpdateTask(state2, wasInBackground, currentTimeMillis, 0));
            return null;
        }
        if ("onActivityPaused".equals(method.getName())) {
            PrefixedLogger prefixedLogger = Diagnostics.LOGGER;
            Object[] objArr3 = new Object[1];
            long currentTimeMillis2 = System.currentTimeMillis();
            objArr3[0] = currentTimeMillis2;
            source.debugFormat("onExitForeground() At %d", objArr3);
            ForegroundState foregroundState = ForegroundState.getInstance();
            foregroundState.getClass();
            ForegroundState.LOGGER.debug("app moved to background");
            // Set on the calling thread before the task is posted, so a later resume reads the app
            // as in the background.
            foregroundState.isForeground = Boolean.FALSE;
            foregroundState.current = null;
            tracker.post(new SessionReferrerTask(state2, currentTimeMillis2, 0));
        }
        return null;
    }
}
