/*
 * Combines d_2 and a_2 without adding members.
 */
package app.serial;

public interface c_2 extends d_2, a_2 {}
