package fd

/**
 * One of the library types R8 merged into app.remote.AppServices. Nothing in the app calls a
 * member through it, so it declares none.
 */
interface m_2
