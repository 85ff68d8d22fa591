/*
 * Holds the placeables of one pager page and positions them along the main axis. The constructor
 * finds the largest cross-axis size and reserves an x,y offset pair per placeable. place fills
 * those pairs from a start offset, and shift moves an already placed page without measuring again.
 * position, the offsets and layoutSize hold no layout until place has run, so it must come before
 * they are read.
 */
package app.pager.internal;

import kotlin.KotlinNothingValueException;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Collection;
import java.util.List;

import q2.a1_2;

public final class PageMeasurer {
    public int position;
    public final int index;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final t1.f_2 verticalAlignment;
    public final androidx.compose.ui.unit.LayoutDirection layoutDirection;
    public final boolean isVertical;
    public final int crossAxisSize;
    public final int[] placeableOffsets;
    public int layoutSize;

    public PageMeasurer(int index, int size, List placeables, long offset, Object key, t1.f_2 verticalAlignment, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        Orientation orientation = Orientation.Vertical;
        this.index = index;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        Orientation crossOrientation = Orientation.Vertical;
        int i = 0;
        isVertical = false;
        int count = ((Collection) placeables).size();
        int maxCrossSize = 0;
        // crossAxisSize ends as the largest placeable c, e.g. c values 30 and 48 give 48, and
        // stays 0 for an empty list.
        for (; i < count; i++) {
            a1_2 placeable = (a1_2) placeables.get(i);
            maxCrossSize = Math.max(maxCrossSize, !isVertical ? placeable.c : placeable.b);
        }
        crossAxisSize = maxCrossSize;
        // Two entries (x, y) per placeable.
        this.placeableOffsets = new int[this.placeables.size() * 2];
        // Integer.MIN_VALUE stands until place stores the layout width or height.
        layoutSize = Integer.MIN_VALUE;
    }

    /**
     * Adds delta to position and to every main-axis slot: even (x) slots on a horizontal page, odd
     * (y) slots on a vertical one. E.g. delta −30 at position 100 gives 70 and lowers each x by
     * 30.
     */
    public final void shift(int delta) {
        position += delta;
        int[] offsets = this.placeableOffsets;
        int length = offsets.length;
        for (int i = 0; i < length; i++) {
            boolean vertical = this.isVertical;
            if (vertical && i % 2 == 1 || !vertical && i % 2 == 0) {
                offsets[i] += delta;
            }
        }
    }

    /**
     * Lays placeables end to end from offset, e.g. a horizontal page at 0 with b widths 40 and 60
     * gets x offsets 0 and 40, each y coming from verticalAlignment for its c within layoutHeight.
     */
    public final void place(int offset, int layoutWidth, int layoutHeight) {
        this.position = offset;
        boolean vertical = this.isVertical;
        layoutSize = vertical ? layoutHeight : layoutWidth;
        List list = this.placeables;
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            a1_2 placeable = (a1_2) list.get(i);
            int slot = i * 2;
            int[] offsets = this.placeableOffsets;
            int mainSize;
            if (vertical) {
                // A vertical page centers each placeable across layoutWidth and rounds, e.g. width
                // 100 and b 41 give 29.5, stored as 30.
                float centered = (layoutWidth - placeable.b) / 2.0F;
                androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
                androidx.compose.ui.unit.LayoutDirection direction = layoutDirection;
                float bias = 0.0F;
                if (direction != ltr) {
                    bias = 0.0F * -1;
                }
                offsets[slot] = Math.round((1 + bias) * centered);
                slot++;
                offsets[slot] = offset;
                mainSize = placeable.c;
            } else {
                offsets[slot] = offset;
                slot++;
                t1.f_2 alignment = this.verticalAlignment;
                // A horizontal page needs verticalAlignment; with null, placement stops with
                // KotlinNothingValueException.
                if (alignment == null) {
                    g0.a_2.b("null verticalAlignment");
                    throw new KotlinNothingValueException();
                }
                int height = placeable.c;
                offsets[slot] = ((t1.j_2) alignment).a(height, layoutHeight);
                mainSize = placeable.b;
            }
            offset += mainSize;
        }
    }
}
