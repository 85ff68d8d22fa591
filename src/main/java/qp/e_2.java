package qp;

/** A function value (kotlin.Function), by its compiled name. */
public interface e_2<R> extends kotlin.Function<R> {
}
