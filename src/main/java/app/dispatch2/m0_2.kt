package app.dispatch2

/** Shape of a modifier node that reads composition locals (see s2.f_2.i). */
interface m0_2
