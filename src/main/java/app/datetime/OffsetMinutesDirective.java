package app.datetime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Writes a UTC offset's minutes of the hour with the given padding. */
public final class OffsetMinutesDirective implements Function1<Object, Unit> {
    public final Padding padding;

    public OffsetMinutesDirective(Padding padding) {
        this.padding = padding;
    }

    @Override
    public Unit invoke(Object builder) {
        ((DateTimeFormatBuilder.WithUtcOffset) builder).offsetMinutesOfHour(padding);
        return Unit.INSTANCE;
    }
}
