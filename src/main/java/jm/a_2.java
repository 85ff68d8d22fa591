package jm;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** activity-compose's BackHandler, by its compiled name. */
public final class a_2 {
    private a_2() {
    }

    /** BackHandler(enabled, onBack): while enabled, the system back press runs {@code onBack}. */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Object onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, 0);
    }
}
