package ellipsis

import android.graphics.Paint
import android.text.Layout

/*
 * Where an ellipsized line is drawn compared with where it starts: StaticLayout keeps the room
 * of the cut text, so the visible part is shifted; these give the shift to undo.
 */

/** For a left-to-right line, how far its drawn start sits right of the layout's left edge (as a negative shift). */
fun lineStart(layout: Layout, line: Int, paint: Paint): Float =
    if (layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT) -layout.getLineLeft(line) else 0f

/** For a right-to-left line, the room left at its right end by the cut text. */
fun ellipsisWidth(layout: Layout, line: Int, paint: Paint): Float =
    if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) layout.width - layout.getLineRight(line) else 0f
