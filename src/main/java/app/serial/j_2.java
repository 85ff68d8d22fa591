/*
 * An e_2 with nothing added; k and m_2 build on it.
 */
package app.serial;

public interface j_2 extends e_2 {}
