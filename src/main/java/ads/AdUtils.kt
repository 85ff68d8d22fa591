package ads

/** The application holder, by the name the ad and event helpers use. */
typealias AdUtils = jm.AdUtils
