/*
 * A j_2 callable with one argument; n_2 returns it from getGetter.
 */
package app.serial;

public interface m_2 extends j_2, kotlin.jvm.functions.Function1 {}
