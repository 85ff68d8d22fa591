package app.datetime;

import app.datetime.structure.FormatStructure;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;

/** A LocalDateTime format (ServiceFactory kind 22: ISO). */
public final class DateTimePattern {
    public final FormatStructure structure;

    public DateTimePattern(FormatStructure structure) {
        this.structure = structure;
    }

    /** The kotlinx-datetime format the structure's steps lay out. */
    @SuppressWarnings("unchecked")
    public DateTimeFormat<LocalDateTime> toFormat() {
        return LocalDateTime.Companion.Format(structure.asBlock());
    }
}
