package androidx.work

/** R8's name for the failed work result. */
typealias m_2 = ListenableWorker.Result.Failure
