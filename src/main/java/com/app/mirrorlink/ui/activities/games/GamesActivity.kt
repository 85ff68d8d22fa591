/*
 * Builds the games screen by inflating its layout by hand and checking thirteen views in a fixed
 * order before anything is shown. If all thirteen checks pass, the root and four of those views
 * form an ActivityGamesBinding and the root becomes the content view. The window's bar appearance
 * is then set through a controller picked by API level. Next the list and back button are looked
 * up again with findViewById, click listeners go on back and connect, and a GamesLoader runs on a
 * one-off background thread. If any check fails, onCreate throws and the screen is never set up.
 */
package com.app.mirrorlink.ui.activities.games

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import databinding.ActivityGamesBinding
import androidx.activity.enableEdgeToEdge
import gamesui.GamesClickListener
import gamesui.GamesLoader
import insets.InsetsListener
import java.util.concurrent.Executors
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerApi35
import viewcompat.InsetsControllerLegacy
import viewcompat.ViewInsets
import windowcontrol.DecorViewController

class GamesActivity : AppCompatActivity() {

    /**
     * Assigned only when every check passes; when one fails, onCreate throws first and this stays
     * unset.
     */
    lateinit var binding: ActivityGamesBinding

    /**
     * Set in onCreate by findViewById; the later !! throws NullPointerException if that lookup
     * returns null.
     */
    var recyclerGames: RecyclerView? = null
    lateinit var back: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Binds the layout's views; the first one missing is reported by its resource name.
        val view = layoutInflater.inflate(R.layout.activity_games, null, false)
        // Each step stores the next id here before testing it, so a failed test already has that
        // view's id in place; e.g. if back is null, missingId was just set to R.id.back and the
        // error reports it.
        var missingId = R.id.ad_layout_batteryInfo
        if ((f_2.w(R.id.ad_layout_batteryInfo, view) as RelativeLayout?) != null) {
            missingId = R.id.appbar
            val appbar = f_2.w(R.id.appbar, view) as AppBarLayout?
            if (appbar != null) {
                missingId = R.id.back
                if ((f_2.w(R.id.back, view) as ImageView?) != null) {
                    missingId = R.id.bannerHome
                    val bannerHome = f_2.w(R.id.bannerHome, view) as FrameLayout?
                    if (bannerHome != null) {
                        missingId = R.id.batteryInfo
                        if ((f_2.w(R.id.batteryInfo, view) as TextView?) != null) {
                            missingId = R.id.connect
                            val connect = f_2.w(R.id.connect, view) as CardView?
                            if (connect != null) {
                                missingId = R.id.historyLayout
                                if ((f_2.w(R.id.historyLayout, view) as ConstraintLayout?) != null) {
                                    missingId = R.id.historyText
                                    if ((f_2.w(R.id.historyText, view) as TextView?) != null) {
                                        // The as cast throws ClassCastException, not the
                                        // missing-view error, if the inflated root is not a
                                        // ConstraintLayout; it runs only after the first eight
                                        // checks pass.
                                        val root = view as ConstraintLayout
                                        missingId = R.id.noData
                                        val noData = f_2.w(R.id.noData, view) as TextView?
                                        if (noData != null) {
                                            missingId = R.id.one
                                            if ((f_2.w(R.id.one, view) as ConstraintLayout?) != null) {
                                                missingId = R.id.recyclerGames
                                                if ((f_2.w(R.id.recyclerGames, view) as RecyclerView?) != null) {
                                                    missingId = R.id.text
                                                    if ((f_2.w(R.id.text, view) as TextView?) != null) {
                                                        missingId = R.id.top
                                                        if ((f_2.w(R.id.top, view) as ConstraintLayout?) != null) {
                                                            // Only the root and the appbar, bannerHome, connect
                                                            // and noData results go into the binding.
                                                            binding = ActivityGamesBinding(root, appbar, bannerHome, connect, noData)
                                                            // The root was inflated with no parent, so its
                                                            // layout_ attributes were not resolved then; here it
                                                            // becomes the window's content view.
                                                            setContentView(root)

                                                            val appbarView: View = binding.appbar
                                                            val context = appbarView.context
                                                            // Throws ClassCastException if the app bar's context
                                                            // is not an Activity; the window and decor view
                                                            // below both come from that activity.
                                                            val activity = context as Activity
                                                            val activityWindow = activity.window
                                                            val decorView = activity.window.decorView
                                                            val decorController = DecorViewController(decorView)
                                                            // API 35 and up gets InsetsControllerApi35, 30 to 34
                                                            // gets InsetsControllerApi30, and older levels get
                                                            // the legacy one; e.g. SDK 33 picks
                                                            // InsetsControllerApi30. Each gets the same window,
                                                            // the same DecorViewController and the same
                                                            // setAppearanceLight(false) call.
                                                            val sdkInt = Build.VERSION.SDK_INT
                                                            (
                                                                if (sdkInt >= 35) {
                                                                    InsetsControllerApi35(activityWindow, decorController)
                                                                } else if (sdkInt >= 30) {
                                                                    InsetsControllerApi30(activityWindow, decorController)
                                                                } else {
                                                                    InsetsControllerLegacy(activityWindow, decorController)
                                                                }
                                                                ).setAppearanceLight(false)
                                                            // Only the app bar gets this insets listener.
                                                            ViewInsets.setOnApplyWindowInsetsListener(appbarView, InsetsListener(20))

                                                            // Runs after setContentView(root), so both lookups
                                                            // search the view tree installed just above.
                                                            recyclerGames = findViewById(R.id.recyclerGames)
                                                            back = findViewById(R.id.back)

                                                            recyclerGames!!.setLayoutManager(LinearLayoutManager(this))
                                                            back.setOnClickListener(GamesClickListener(this, 0))

                                                            // GamesLoader runs on this executor's single worker
                                                            // thread, off the main thread. Calling shutdown()
                                                            // right after execute() lets the queued loader
                                                            // finish but accepts no further tasks, so the thread
                                                            // ends once the loader returns.
                                                            val gamesExecutor = Executors.newSingleThreadExecutor()
                                                            gamesExecutor.execute(GamesLoader(this, 0))
                                                            gamesExecutor.shutdown()
                                                            binding.connect.setOnClickListener(GamesClickListener(this, 1))
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. getResourceName returns the full package:type/entry name
        // for missingId, and the NullPointerException propagates out of onCreate.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
