/*
 * Exposes Compose's alignment constants as static fields; topStart and center align on both axes,
 * the others on one axis.
 */
package ui

import androidx.compose.ui.Alignment

/** Alignments, by the names the compiled screens use. */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
