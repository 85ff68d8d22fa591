/*
 * Inflates the languages layout and looks up each required child by id in a fixed order, then
 * builds the binding from the root and those views. missingId follows the lookup, so the first
 * absent view ends the block and the exception names that view's id.
 */
package languages

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import databinding.ActivityLanguagesBinding

/** Inflates activity_languages and binds it; a missing view throws naming its id. */
object LanguagesBindingInflater : (LayoutInflater) -> ActivityLanguagesBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLanguagesBinding {
        val root = inflater.inflate(R.layout.activity_languages, null, false)
        // Each lookup first sets this to its own id, so after an early exit it holds the id that
        // failed; if confirmButton is absent, it names confirmButton.
        var missingId = R.id.adContainer
        // The labeled run lets each "?: return@lookup" leave only this block and fall through to
        // the throw, while the success path returns from invoke.
        run lookup@{
            // The casts are nullable, so a null result reaches the elvis operator instead of
            // failing inside the cast.
            val adContainer = f_2.w(R.id.adContainer, root) as AdPlaceholder? ?: return@lookup
            missingId = R.id.confirmButton
            val confirmButton = f_2.w(R.id.confirmButton, root) as TextView? ?: return@lookup
            missingId = R.id.continueButton
            val continueButton = f_2.w(R.id.continueButton, root) as Button? ?: return@lookup
            missingId = R.id.languageList
            val languageList = f_2.w(R.id.languageList, root) as RecyclerView? ?: return@lookup
            missingId = R.id.loadingView
            val loadingView = f_2.w(R.id.loadingView, root) as ProgressBar? ?: return@lookup
            missingId = R.id.bottom
            val bottom = f_2.w(R.id.bottom, root) as ConstraintLayout? ?: return@lookup
            missingId = R.id.appbar
            val appbar = f_2.w(R.id.appbar, root) as AppBarLayout? ?: return@lookup
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return ActivityLanguagesBinding(
                root as ConstraintLayout, adContainer, confirmButton, continueButton, languageList,
                loadingView, bottom, appbar,
            )
        }
        // getResourceName gives the id's full resource name, which makes the message readable.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
