package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** Composed modifiers: materializeModifier (@PublishedApi internal) and Modifier.composed(factory). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** The modifier with its composed elements resolved in this composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier.composed(factory): factory is a (Modifier, Composer, Int) -> Modifier function. */
    @SuppressWarnings("unchecked")
    public static Modifier composed(Object factory, Modifier modifier) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
            (Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier>) factory);
    }
}
