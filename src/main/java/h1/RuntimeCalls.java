package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The runtime's composables (effects, composition locals, collectAsState) called by their JVM
 * signatures, for the compiled-form code of h1.b_2 and j.BaseAdListener, which Kotlin cannot call
 * with an explicit composer.
 */
public final class RuntimeCalls {
    private RuntimeCalls() {
    }

    /** updateChangedFlags (@PublishedApi internal). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** createCompositionCoroutineScope (@PublishedApi internal): a scope cancelled when the composition forgets it. */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key1, block): the block is a suspend (CoroutineScope) function in compiled form. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key,
            (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key,
            (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    /** CompositionLocalProvider(value) { content }. */
    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value,
            (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** CompositionLocalProvider(values) { content }. */
    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?>[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values,
            (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** flow.collectAsState(): the flow's value as a state, read by the composition. */
    @SuppressWarnings("unchecked")
    public static State<Object> collectAsState(StateFlow<?> flow, Composer composer) {
        return (State<Object>) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
