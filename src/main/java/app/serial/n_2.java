/*
 * A property read from a receiver, with its delegate and an m_2 getter.
 */
package app.serial;

public interface n_2 extends p_2, kotlin.jvm.functions.Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    m_2 getGetter();
}
