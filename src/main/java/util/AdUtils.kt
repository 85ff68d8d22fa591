package util

/** This package's spelling of the app-context holder. */
typealias AdUtils = jm.AdUtils
