/*
 * A format step that adds the offset's signed hours, with the stored padding, when it is run on a
 * kotlinx-datetime builder. That builder must be a WithUtcOffset, or the cast fails at that point.
 */
package app.datetime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Writes a UTC offset's signed hours with the given padding. */
public final class OffsetHoursDirective implements Function1<Object, Unit> {
    public final Padding padding;

    public OffsetHoursDirective(Padding padding) {
        this.padding = padding;
    }

    @Override
    public Unit invoke(Object builder) {
        ((DateTimeFormatBuilder.WithUtcOffset) builder).offsetHours(padding);
        return Unit.INSTANCE;
    }
}
