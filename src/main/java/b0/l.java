package b0;

import androidx.compose.foundation.OverscrollEffect;

/** An overscroll effect (OverscrollEffect), by the compiled name the pager internals take it under. */
public interface l extends OverscrollEffect {
}
