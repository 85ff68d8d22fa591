/*
 * Format builder for LocalTime steps, with static helpers that append zero-padded two-digit hour
 * and minute fields to any FormatBuilder. Those steps only run later, when the built structure is
 * applied to a kotlinx-datetime builder.
 */
package app.datetime;

import app.builders.ElementList;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Builds LocalTime formats. */
public final class TimeFormatBuilder extends FormatBuilder {
    public TimeFormatBuilder(ElementList elements) {
        super(elements);
    }

    @Override
    public FormatBuilder newEmpty() {
        return new TimeFormatBuilder(new ElementList(1));
    }

    /** Appends the hour of day, two digits. */
    public static void appendHour(FormatBuilder builder) {
        // The cast runs only when the structure is applied. A step appended to a builder without
        // time fields therefore fails then, not here.
        builder.append(b -> {
            ((DateTimeFormatBuilder.WithTime) b).hour(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    /** Appends the minute of hour, two digits. */
    public static void appendMinute(FormatBuilder builder) {
        builder.append(b -> {
            ((DateTimeFormatBuilder.WithTime) b).minute(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }
}
