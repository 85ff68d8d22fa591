package utils

/** The application holder and view helpers, by the name the bidder uses. */
typealias AdUtils = jm.AdUtils
