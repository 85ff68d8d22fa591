package app.datetime;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Year and month steps of date formats. */
public final class YearMonthDirectives {
    private YearMonthDirectives() {
    }

    /** Appends the year: at least four digits, signed past four. */
    public static void appendYear(FormatBuilder builder) {
        builder.append(b -> {
            ((DateTimeFormatBuilder.WithDate) b).year(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    /** Appends the month number, two digits. */
    public static void appendMonth(FormatBuilder builder) {
        builder.append(b -> {
            ((DateTimeFormatBuilder.WithDate) b).monthNumber(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }
}
