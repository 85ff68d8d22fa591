package ak

/** The display-ad callbacks of a placement. */
typealias d_2 = app.ads.DisplayCallbacks
