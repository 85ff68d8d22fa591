package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The factory of a composed padding that keeps content clear of the system bars: kind 1 pads by
 * the status bar (the close button at the top of a page), any other kind by the navigation bar
 * (the block at the bottom).
 */
class InsetsPaddingFactory(private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (kind == 1) modifier.statusBarsPadding() else modifier.navigationBarsPadding()
}
