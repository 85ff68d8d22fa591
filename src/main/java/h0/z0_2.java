package h0;

import androidx.compose.foundation.layout.PaddingValues;

/** Padding values (PaddingValues), by the compiled name the pager internals take them under. */
public interface z0_2 extends PaddingValues {
}
