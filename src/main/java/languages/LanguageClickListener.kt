package languages

import android.view.View
import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity

/** Continue (action 0) and Confirm (action 1) of the language picker: both apply the chosen language. */
class LanguageClickListener(val activity: LanguagesActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0, 1 -> activity.applyLanguage()
        }
    }
}
