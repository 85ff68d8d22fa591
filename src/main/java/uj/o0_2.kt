package uj

/** The in-app review manager. */
typealias o0_2 = app.launch.InAppReviewManager
