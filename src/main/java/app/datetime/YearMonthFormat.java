package app.datetime;

import app.datetime.structure.FormatStructure;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;

/** A year-and-month format (ServiceFactory kind 27: YYYY-MM), for the year and month of a LocalDate. */
public final class YearMonthFormat {
    public final FormatStructure structure;

    public YearMonthFormat(FormatStructure structure) {
        this.structure = structure;
    }

    /** The kotlinx-datetime format the structure's steps lay out. */
    @SuppressWarnings("unchecked")
    public DateTimeFormat<LocalDate> toFormat() {
        return LocalDate.Companion.Format(structure.asBlock());
    }
}
