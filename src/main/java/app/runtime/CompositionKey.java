package app.runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * A CompositionLocal key: {@link #local} is a real static CompositionLocal whose value, where no
 * provider set one, comes from {@code defaultFactory} (a ServiceFactory kind).
 */
public final class CompositionKey {
    public final ProvidableCompositionLocal local;

    @SuppressWarnings("unchecked")
    public CompositionKey(Function0 defaultFactory) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
