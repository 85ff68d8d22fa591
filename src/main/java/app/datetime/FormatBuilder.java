package app.datetime;

import java.util.ArrayList;

import app.builders.ElementList;
import app.datetime.structure.FormatStructure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collects the steps of a date/time format in {@link #elements}; each step is a function that adds
 * its part to the matching kotlinx-datetime format builder.
 */
public abstract class FormatBuilder {
    public final ElementList elements;

    protected FormatBuilder(ElementList elements) {
        this.elements = elements;
    }

    /** Appends one step. */
    public final void append(Function1<Object, Unit> step) {
        elements.add(step);
    }

    /** A builder of the same kind with no steps yet (for the branches of an alternative). */
    public abstract FormatBuilder newEmpty();

    /** The steps appended so far. */
    public final FormatStructure build() {
        return new FormatStructure(new ArrayList<>(elements));
    }
}
