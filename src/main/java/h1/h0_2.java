package h1;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect block returns: {@link #dispose()} runs when the effect leaves. */
public interface h0_2 extends DisposableEffectResult {
}
