/*
 * Format builder for LocalDateTime steps. newEmpty returns a fresh builder of this kind, so
 * alternative branches stay date-time formats.
 */
package app.datetime;

import app.builders.ElementList;

/** Builds LocalDateTime formats. */
public final class DateTimePatternBuilder extends FormatBuilder {
    public DateTimePatternBuilder(ElementList elements) {
        super(elements);
    }

    @Override
    public FormatBuilder newEmpty() {
        return new DateTimePatternBuilder(new ElementList(1));
    }
}
