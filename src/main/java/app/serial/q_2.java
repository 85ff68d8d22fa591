/*
 * Extends a_2 with a boolean d(), a c_2 from g() and a list from h().
 */
package app.serial;

import java.util.List;

public interface q_2 extends a_2 {
    boolean d();

    c_2 g();

    List h();
}
