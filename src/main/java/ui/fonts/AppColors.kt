package ui.fonts

import androidx.compose.ui.graphics.Color

/**
 * The dialogs' colours, as packed longs (Color values): the exit sheet's panel and close-button
 * text, and the rate-us dialog's background, icon box, title and subtitle.
 */
class AppColors(
    val panelBackground: Long = Color(0xFFFFFFFF).value.toLong(),
    val closeButtonText: Long = Color(0xFF212121).value.toLong(),
    val dialogBackground: Long = Color(0xFFFFFFFF).value.toLong(),
    val iconBackground: Long = Color(0xFFE8EAF6).value.toLong(),
    val titleText: Long = Color(0xFF212121).value.toLong(),
    val subtitleText: Long = Color(0xFF616161).value.toLong(),
)
