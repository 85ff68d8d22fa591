package t1

import kotlinx.coroutines.Job

/** One session of a session mutex: the [a] job that runs it and the [b] value it holds. */
class v_2(@JvmField val a: Job, @JvmField val b: Any?)
