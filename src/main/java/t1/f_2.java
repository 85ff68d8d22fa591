package t1;

import androidx.compose.ui.Alignment;

/** A vertical alignment (Alignment.Vertical), by the compiled name the pager internals take it under. */
public interface f_2 extends Alignment.Vertical {
}
