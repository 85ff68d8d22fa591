package h3

/** A font family, by its compiled name. */
typealias w_2 = androidx.compose.ui.text.font.FontFamily
