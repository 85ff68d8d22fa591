/*
 * A j_2 callable with no arguments; l returns it from getGetter.
 */
package app.serial;

public interface k extends j_2, kotlin.jvm.functions.Function0 {}
