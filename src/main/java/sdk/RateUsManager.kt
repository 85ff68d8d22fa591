package sdk

/** The rate-us / in-app review manager, by the name the exit flow uses. */
typealias RateUsManager = app.launch.InAppReviewManager
