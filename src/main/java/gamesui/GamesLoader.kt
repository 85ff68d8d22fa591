package gamesui

import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.View
import com.app.mirrorlink.ui.activities.games.GamesActivity

/**
 * Background work of the games screen; [kind] 0 (the only one) lists the installed apps that
 * declare themselves games, then shows them on the main thread, or the no-data text when
 * there are none.
 */
class GamesLoader(val activity: GamesActivity, val kind: Int) : Runnable {

    override fun run() {
        val pm = activity.packageManager
        @Suppress("DEPRECATION")
        val games = pm.getInstalledApplications(0)
            .filter { isGame(it) }
            .map { GameItem(it.packageName, pm.getApplicationLabel(it).toString(), pm.getApplicationIcon(it)) }
            .sortedBy { it.name.lowercase() }
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            activity.recyclerGames?.adapter = GamesAdapter(games)
            activity.recyclerGames?.visibility = if (games.isEmpty()) View.GONE else View.VISIBLE
            activity.binding.noData.visibility = if (games.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** An app is a game when its category says so (API 26 and up) or, before that, its game flag. */
    @Suppress("DEPRECATION")
    private fun isGame(app: ApplicationInfo): Boolean =
        (Build.VERSION.SDK_INT >= 26 && app.category == ApplicationInfo.CATEGORY_GAME) ||
            (app.flags and ApplicationInfo.FLAG_IS_GAME) != 0
}
