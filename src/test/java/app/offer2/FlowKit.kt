package app.offer2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.app.mirrorlink.ui.activities.start.StartActivity
import bl.LocalStorage
import config.DataStores
import config.JedyProperties
import kotlinx.coroutines.flow.first
import kotlinx.datetime.toKotlinLocalDateTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** What the launch, offer and dialog tests share: a fresh app state, the start screen, Compose clicks. */
object FlowKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper (background jobs go on meanwhile) until [done] holds, for up to 5 s. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return done()
            Thread.sleep(10)
        }
    }

    /**
     * The state of an app that is past language and help: local settings as shipped (plus
     * [settings]) and an empty DataStore.
     */
    fun fresh(vararg settings: Pair<String, Any>) {
        app.getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE).edit()
            .putString("language", "en").putBoolean("first.run.", true).commit()
        reset()
        settings.forEach { JedyProperties.getInstance().getProperties().setProperty(it.first, it.second.toString()) }
    }

    /** Settings, DataStore and in-memory flags outlive a test in this JVM: back to as shipped. */
    fun reset() {
        JedyProperties.getInstance().getProperties().apply {
            clear()
            app.assets.open("zendavia.properties").use { load(it) }
        }
        LocalStorage.instance?.storage?.clear()
        edit { it.clear() }
    }

    /* Both run off the main thread while the main looper goes on (ads.await): the app's own
       DataStore writes run on the main dispatcher, and blocking that thread would leave them waiting. */
    fun edit(change: (MutablePreferences) -> Unit) { ads.await { DataStores.dataStore().edit { change(it) } } }

    fun store(): Map<String, Any> = ads.await { DataStores.dataStore().data.first().asMap().mapKeys { it.key.name } }

    /** A stored date [hours] ago (negative: ahead), as the app writes dates. */
    fun hoursAgo(hours: Long) = LocalDateTime.now().minusHours(hours).toKotlinLocalDateTime().toString()

    /** Launches the start screen and returns it with the screen it goes on to. */
    fun start(): Pair<Activity, Intent?> {
        shadowOf(app).clearNextStartedActivities()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        await { shadowOf(start).peekNextStartedActivity() != null }
        return start to shadowOf(start).nextStartedActivity
    }

    /** Idles the main looper for [ms] while background jobs run. */
    fun settle(ms: Long = 700) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** Opens [intent]'s screen as Android would and lets its first work settle. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    private fun nodes(view: View): List<SemanticsNode> {
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(root(view)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.label() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** The texts and descriptions a Compose screen under [view] shows. */
    fun texts(view: View): List<String> = nodes(view).map { it.label() }.filter { it.isNotEmpty() }

    /** Whether the Compose screen under [view] comes to show all of [labels] (within 5 s). */
    fun shows(view: View, vararg labels: String): Boolean = await { texts(view).containsAll(labels.toList()) }

    /** Clicks the Compose element labelled [label]; false when it is disabled. */
    fun click(view: View, label: String): Boolean {
        val node = nodes(view).first { it.label() == label && it.config.getOrNull(SemanticsActions.OnClick) != null }
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }
}
