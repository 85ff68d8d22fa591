/*
 * Combines f_2 with a one-argument function type; adds no members.
 */
package app.serial;

public interface g_2 extends f_2, kotlin.jvm.functions.Function1 {}
