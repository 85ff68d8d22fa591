package q1

/** Shape of a saveable-state registry owner. */
interface f_2

/** Shape of a parent saveable-state registry. */
interface d_2
