/*
 * Passes one interval's untyped key, content-type and item-content objects to LazyListScope.items,
 * cast to the function types Compose expects; i_2.Intervals.a calls it for each interval a list
 * builder adds.
 */
package j0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** LazyListScope.items(count, key, contentType, itemContent) with a compiled-form item content. */
public final class LazyItems {
    private LazyItems() {
    }

    @SuppressWarnings("unchecked")
    public static void items(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        // A null content type becomes a function returning null for every index, while a null key
        // is passed on unchanged.
        Function1<? super Integer, ?> type = contentType != null
            ? (Function1<? super Integer, ?>) contentType
            : (Function1<Integer, Object>) index -> null;
        scope.items(count, (Function1<? super Integer, ?>) key, type,
            (Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit>) itemContent);
    }
}
