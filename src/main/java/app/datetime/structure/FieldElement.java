package app.datetime.structure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A format step that writes one field, as its directive says. */
public final class FieldElement implements Function1<Object, Unit> {
    public final Function1 directive;

    public FieldElement(Function1 directive) {
        this.directive = directive;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object builder) {
        directive.invoke(builder);
        return Unit.INSTANCE;
    }
}
