package app.dispatch4

/** The scope a scroll runs in, by its compiled name. */
interface h1_2
