package l0

/** An element of a vector, by its compiled name. */
interface g_2
