package ci

/**
 * One of the library types R8 merged into app.offer2.AppServiceHub. Nothing in the app calls a
 * member through it, so it declares none.
 */
interface a_2
