package cl

/** The rate-us prompt mode. */
typealias b_2 = app.launch.RateUsMode
