/*
 * A settable l: exposes a g_2 setter and set(value).
 */
package app.serial;

public interface h_2 extends l, p_2 {
    g_2 getSetter();

    void set(Object value);
}
