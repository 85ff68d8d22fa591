/*
 * Builds year-and-month formats; newEmpty gives a fresh builder of this kind, so
 * appendAlternatives branches use the same kind.
 */
package app.datetime;

import app.builders.ElementList;

/** Builds year-and-month formats. */
public final class YearMonthFormatBuilder extends FormatBuilder {
    public YearMonthFormatBuilder(ElementList elements) {
        super(elements);
    }

    @Override
    public FormatBuilder newEmpty() {
        return new YearMonthFormatBuilder(new ElementList(1));
    }
}
