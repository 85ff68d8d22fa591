package z0

/** What a pointer-input loop listens for, by its compiled name. */
interface b_2

/** The progress a pointer-input loop keeps between events, by its compiled name. */
interface j_2
