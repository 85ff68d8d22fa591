package q6

/** A marker type, by its compiled name. */
interface c_2
