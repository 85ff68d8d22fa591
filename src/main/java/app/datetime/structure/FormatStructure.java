package app.datetime.structure;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A built date/time format: its steps, each a function that adds its part to a kotlinx-datetime
 * format builder.
 */
public final class FormatStructure {
    public final List<Object> steps;

    public FormatStructure(List<Object> steps) {
        this.steps = steps;
    }

    /** The block that adds every step, in order, to a kotlinx-datetime format builder. */
    @SuppressWarnings("unchecked")
    public Function1<Object, Unit> asBlock() {
        return builder -> {
            for (Object step : steps) {
                ((Function1<Object, ?>) step).invoke(builder);
            }
            return Unit.INSTANCE;
        };
    }
}
