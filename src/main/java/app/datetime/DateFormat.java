package app.datetime;

import app.datetime.structure.FormatStructure;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;

/** A LocalDate format (ServiceFactory kinds 20 and 21: ISO with and without '-'). */
public final class DateFormat {
    public final FormatStructure structure;

    public DateFormat(FormatStructure structure) {
        this.structure = structure;
    }

    /** The kotlinx-datetime format the structure's steps lay out. */
    @SuppressWarnings("unchecked")
    public DateTimeFormat<LocalDate> toFormat() {
        return LocalDate.Companion.Format(structure.asBlock());
    }
}
