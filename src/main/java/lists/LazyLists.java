package lists;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * foundation LazyColumn called by its JVM signature, with the arguments in the order the compiled
 * offer page passes them. The content is a compiled-form builder of the list: it gets the list
 * scope as a j0.i_2 (see j0.i_2), and adds its items there.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(int changed, int defaults, LazyListState state, PaddingValues contentPadding,
                                  Object content, Arrangement.Vertical verticalArrangement,
                                  Alignment.Horizontal horizontalAlignment, Composer composer, FlingBehavior flingBehavior,
                                  OverscrollEffect overscrollEffect, Modifier modifier, boolean reverseLayout) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, true, overscrollEffect, new Content(content), composer, changed, defaults);
    }

    /** The list content: runs the compiled builder against the list scope. Equal for one builder, so an unchanged builder keeps the items. */
    public static final class Content implements Function1<LazyListScope, Unit> {
        private final Object builder;

        public Content(Object builder) {
            this.builder = builder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Unit invoke(LazyListScope scope) {
            ((Function1<Object, Object>) builder).invoke(new j0.i_2(scope));
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Content && Objects.equals(((Content) other).builder, builder);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(builder);
        }
    }
}
