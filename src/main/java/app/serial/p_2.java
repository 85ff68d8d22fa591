/*
 * A b_2 for properties, adding isConst and isLateinit checks.
 */
package app.serial;

public interface p_2 extends b_2 {
    boolean isConst();

    boolean isLateinit();
}
