package h3

import androidx.compose.ui.text.font.FontWeight

/* FontWeight's companion values under the compiled names the offer and dialog screens use (h3.i0_2.j, .l). */

/** Semi-bold (600). */
val FontWeight.Companion.j: FontWeight get() = SemiBold

/** Bold (700). */
val FontWeight.Companion.l: FontWeight get() = Bold
