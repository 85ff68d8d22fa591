/*
 * A receiver-less property exposing get(), its delegate and a k getter.
 */
package app.serial;

public interface l extends p_2, kotlin.jvm.functions.Function0 {
    Object get();

    Object getDelegate();

    k getGetter();
}
