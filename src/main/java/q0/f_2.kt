package q0

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/** Text-link composables, by their compiled names. */
object f_2 {
    /**
     * The link handlers of [text]'s link [ranges], as their restart lambda replays them: a Compose
     * text internal (TextLinkScope) the app's screens do not use.
     */
    @JvmStatic
    fun a(text: AnnotatedString, ranges: List<*>, composer: Composer, changed: Int) {
        throw UnsupportedOperationException("Text links are not composed by this app")
    }
}
