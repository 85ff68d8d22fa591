/*
 * A b_2 that adds external, infix, inline and operator checks and re-declares isSuspend.
 */
package app.serial;

public interface e_2 extends b_2, qp.e_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
