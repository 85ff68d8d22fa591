/*
 * Lets Java callers draw material3 buttons by calling the composables' compiled static forms
 * directly, with the Composer and the change and default bit masks that Compose passes. Each
 * method casts its loosely typed lambdas to the Kotlin function types that signature declares and
 * passes null as the interaction source. The two methods share no state.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Button and IconButton called by their JVM signatures (masks passed unchanged). */
public final class Buttons {
    /**
     * The class holds only static methods and cannot be instantiated.
     */
    private Buttons() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content);
     * the interaction source is always the default one (bit 8 of the callers' defaults).
     */
    @SuppressWarnings("unchecked")
    public static void button(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Object content,
                              Composer composer, int changed, int defaults) {
        // The casts check only the raw interface, so onClick must be a no-argument Kotlin function
        // and content a three-argument lambda (RowScope, Composer, Int), or a ClassCastException
        // follows.
        ButtonKt.Button((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            (MutableInteractionSource) null, (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content,
            composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, content) of material3 1.3. */
    @SuppressWarnings("unchecked")
    public static void iconButton(Function0<?> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                                  Object content, Composer composer, int changed, int defaults) {
        // Here content is a two-argument lambda (Composer, Int) with no RowScope receiver, and the
        // null interaction source again relies on the callers' defaults mask marking that slot as
        // default.
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, colors, (MutableInteractionSource) null,
            (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
