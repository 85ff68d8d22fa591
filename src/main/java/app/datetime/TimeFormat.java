package app.datetime;

import app.datetime.structure.FormatStructure;

import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;

/** A LocalTime format (ServiceFactory kinds 24 to 26). */
public final class TimeFormat {
    public final FormatStructure structure;

    public TimeFormat(FormatStructure structure) {
        this.structure = structure;
    }

    /** The kotlinx-datetime format the structure's steps lay out. */
    @SuppressWarnings("unchecked")
    public DateTimeFormat<LocalTime> toFormat() {
        return LocalTime.Companion.Format(structure.asBlock());
    }
}
