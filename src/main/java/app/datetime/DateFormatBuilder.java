/*
 * Format builder for LocalDate steps. newEmpty returns a fresh builder of this kind, so
 * alternative branches stay date formats.
 */
package app.datetime;

import app.builders.ElementList;

/** Builds LocalDate (year, month, day) formats. */
public final class DateFormatBuilder extends FormatBuilder {
    public DateFormatBuilder(ElementList elements) {
        super(elements);
    }

    @Override
    public FormatBuilder newEmpty() {
        return new DateFormatBuilder(new ElementList(1));
    }
}
