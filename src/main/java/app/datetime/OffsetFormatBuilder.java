/*
 * Format builder for UtcOffset steps. newEmpty returns a fresh builder of this kind, so
 * alternative branches stay offset formats.
 */
package app.datetime;

import app.builders.ElementList;

/** Builds UtcOffset formats. */
public final class OffsetFormatBuilder extends FormatBuilder {
    public OffsetFormatBuilder(ElementList elements) {
        super(elements);
    }

    @Override
    public FormatBuilder newEmpty() {
        return new OffsetFormatBuilder(new ElementList(1));
    }
}
