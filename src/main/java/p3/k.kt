package p3

import androidx.compose.ui.text.style.TextAlign

/** The text alignment with the compiled [value] of TextAlign (3 is centred; see textstyle.TextAlignment). */
fun k(value: Int): TextAlign = textstyle.TextAlignment(value)
