package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights, by the names the compiled screens use. */
object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
}
