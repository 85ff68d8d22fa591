package app.datetime;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Day steps of date formats. */
public final class DayDirectives {
    private DayDirectives() {
    }

    /** Appends the day of month, two digits. */
    public static void appendDay(FormatBuilder builder) {
        builder.append(b -> {
            ((DateTimeFormatBuilder.WithDate) b).dayOfMonth(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }
}
