package app.datetime;

import app.datetime.structure.FormatStructure;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;

/** A UTC offset format (ServiceFactory kind 23: +HH:MM, seconds only when set). */
public final class OffsetFormat {
    public final FormatStructure structure;

    public OffsetFormat(FormatStructure structure) {
        this.structure = structure;
    }

    /** The kotlinx-datetime format the structure's steps lay out. */
    @SuppressWarnings("unchecked")
    public DateTimeFormat<UtcOffset> toFormat() {
        return UtcOffset.Companion.Format(structure.asBlock());
    }
}
