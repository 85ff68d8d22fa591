package modifiers

import androidx.compose.ui.geometry.Rect

/** Gives the part of a child to bring into view, in its own coordinates; null means the whole child. */
typealias RectProvider = () -> Rect?
