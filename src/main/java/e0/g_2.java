package e0;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;

/** A fling behaviour (TargetedFlingBehavior), by the compiled name the pager internals take it under. */
public interface g_2 extends TargetedFlingBehavior {
}
