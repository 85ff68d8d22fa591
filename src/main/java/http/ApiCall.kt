package http

/** A request in flight; its callback hears how it ended. */
interface ApiCall
