/*
 * An n_2 that can also write, through b(receiver, value).
 */
package app.serial;

public interface i_2 extends n_2, p_2 {
    void b(Object receiver, Object value);
}
