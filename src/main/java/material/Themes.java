package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** material3 MaterialTheme called by its JVM signature: the app's screens draw inside the default Material theme. */
public final class Themes {
    private Themes() {
    }

    /** MaterialTheme(content = content) with the default colours, shapes and typography. */
    @SuppressWarnings("unchecked")
    public static void theme(Object content, Composer composer) {
        MaterialThemeKt.MaterialTheme((ColorScheme) null, (Shapes) null, (Typography) null,
            (Function2<? super Composer, ? super Integer, Unit>) content, composer, 0, 7);
    }
}
