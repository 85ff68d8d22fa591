package androidx.work

/** R8's name for the work result that asks to run again later. */
typealias n_2 = ListenableWorker.Result.Retry
