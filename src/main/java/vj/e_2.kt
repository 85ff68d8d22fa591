package vj

/** Shows the rate-us dialog on the activity's next resume. */
typealias e_2 = app.rateus.RateUsResumeObserver
