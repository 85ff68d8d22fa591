package app.draw

/** A drawn part that a callback sees just before it is disposed. */
interface Component
