/*
 * Handles taps on the settings screen, with one listener instance per row and actionId choosing
 * what the tap does. Values 0 to 4 close the activity or open another screen, and 5 asks the
 * app-wide review manager to show a review. Value 6 shares a store link as plain text, while 7, 8
 * and every other value open a web page with ACTION_VIEW. The held activity serves both as the
 * Context for intents and toasts and as the starter of every launched screen.
 */
package app.ui.bindings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.onboarding.AppInitializer
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.more.CustomerSupportActivity
import com.app.mirrorlink.ui.activities.more.SettingActivity
import com.app.mirrorlink.ui.activities.more.TroubleActivity
import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity
import app.launch.InAppReviewManager

class SettingClickListener(
    val activity: SettingActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {

            // Finishing the settings activity returns to the screen below it in the task.
            0 -> {
                val tmp = SettingActivity.defaultValue

                activity.finish()
            }

            1 -> {
                val tmp =   SettingActivity.defaultValue

                activity.startActivity(Intent(activity, LanguagesActivity::class.java))
            }

            2 -> {
                val tmp =    SettingActivity.defaultValue

                activity.startActivity(Intent(activity, TroubleActivity::class.java))
            }

            3 -> {
                val tmp =    SettingActivity.defaultValue

                activity.startActivity(Intent(activity, CustomerSupportActivity::class.java))
            }

            4 -> {
                val tmp =    SettingActivity.defaultValue

                activity.startActivity(Intent(activity, HelpActivity::class.java))
            }

            // The provider's value is cast to InAppReviewManager, so any other type there fails
            // with ClassCastException; the call passes only the activity and two null arguments.
            5 -> {
                val tmp =    SettingActivity.defaultValue

                (AppInitializer.firebaseProvider
                    .value as InAppReviewManager)
                    .showReview(
                        activity,
                        null,
                        null
                    )
            }

            6 -> {
                val tmp =    SettingActivity.defaultValue

                // The link is built from the running package name, so it follows the installed
                // application id rather than a fixed string.
                val link = "https://play.google.com/store/apps/details?id=" + activity.packageName

                // The share intent goes directly to startActivity, so the system picks the
                // receiver for text/plain; each addFlags call ORs its numeric flag into the
                // intent's existing flags.
                Intent("android.intent.action.SEND").apply {
                    setType("text/plain")
                    addFlags(524288)

                    // trimIndent drops the empty first line and the whitespace-only last line, and
                    // because the message and link lines start at column 0, no indent is cut from
                    // them.
                    putExtra(
                        "android.intent.extra.TEXT",
                        (
                            "\n".plus(
                                "            \n" +
                                        "Let me recommend you an awesome application\n\n"
                            ).plus(link).plus("\n            \n            \n            ")
                        ).trimIndent()
                    )

                    addFlags(268435456)

                    activity.startActivity(this)
                }
            }

            7 -> {
                val tmp =  SettingActivity.defaultValue

                Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse("https://www.publisher.example/privacy-policy/")
                ).apply {
                    addFlags(268435456)

                    // If no app can handle the view intent, ActivityNotFoundException is caught
                    // and a toast reports the failure instead of the settings screen crashing.
                    try {
                        activity.startActivity(this)
                    } catch (ex: ActivityNotFoundException) {
                        val startActivity = Toast.makeText(
                            activity,
                            "Impossible to open the link",
                            1
                        )

                        startActivity.show()
                    }
                }
            }

            8 -> {
                val tmp =    SettingActivity.defaultValue

                Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse("https://www.publisher.example/terms-conditions/")
                ).apply {
                    addFlags(268435456)

                    try {
                        activity.startActivity(this)
                    } catch (ex: ActivityNotFoundException) {
                        val startActivity = Toast.makeText(
                            activity,
                            "Impossible to open the link",
                            1
                        )

                        startActivity.show()
                    }
                }
            }

            else -> {
                // Every actionId outside 0 to 8, negative values included, lands here and opens
                // the developer page, with the same toast fallback.
                val tmp = SettingActivity.defaultValue

                Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
                ).apply {
                    addFlags(268435456)

                    try {
                        activity.startActivity(this)
                    } catch (ex: ActivityNotFoundException) {
                        val startActivity = Toast.makeText(
                            activity,
                            "Impossible to find an application for the market",
                            1
                        )

                        startActivity.show()
                    }
                }
            }
        }
    }
}
