package mk

/** The ad cache in auction mode. */
typealias f_2 = app.ads.AdCache
