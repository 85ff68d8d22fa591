/*
 * A p_2 that is also a two-argument function; it adds no members.
 */
package app.serial;

public interface o_2 extends p_2, kotlin.jvm.functions.Function2 {}
