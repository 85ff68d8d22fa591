package app.builders;

import java.util.ArrayList;

/** The steps of a date/time format being built, in order. */
public final class ElementList extends ArrayList<Object> {
    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }
}
