package jm

import android.app.Application
import android.content.Context

/**
 * Holds the running Application so code without a Context of its own (SDK set-up, properties,
 * DataStores) can reach it. AppStartup and AppInitializer set [app] once per process.
 */
object AdUtils {
    @JvmField
    @Volatile
    var app: Application? = null

    /** The application context; throws if called before the Application has started. */
    @JvmStatic
    fun getContext(): Context = checkNotNull(app) { "Application not started yet" }.applicationContext

    @JvmStatic
    fun get(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    @JvmStatic
    fun applicationContext(): Context = getContext()

    @JvmStatic
    fun getApplication(): Application = checkNotNull(app) { "Application not started yet" }

    /**
     * The context ad views are built on (the network managers' native loads get no Context of their
     * own): the activity the user is on, else the application.
     */
    @JvmStatic
    fun currentContext(): Context =
        appstate.CurrentActivityHolder.instance?.currentActivity() ?: getContext()

    /**
     * Runs [task] once [view] is on screen: at once when it is already attached to a window, else
     * when it first attaches. Ad managers use it to count a banner or native ad as shown.
     */
    @JvmStatic
    fun attach(view: android.view.View, task: () -> Any?) {
        if (view.isAttachedToWindow) {
            task()
            return
        }
        view.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {
                v.removeOnAttachStateChangeListener(this)
                task()
            }

            override fun onViewDetachedFromWindow(v: android.view.View) {}
        })
    }

    /** Converts [dp] to whole pixels for [context]'s screen density. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)

    /** An unmodifiable copy of [map] in its order (image requests freeze their tags and parameters). */
    @JvmStatic
    fun toImmutableMap(map: Map<*, *>): Map<*, *> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
