package app.ads2

import kotlinx.coroutines.CancellableContinuation

/**
 * A shown snackbar's data (TaskRunner kind 4), by its compiled name: [b] waits for the snackbar's
 * result. Shape-only stand-in of a library internal.
 */
class c3_2(@JvmField val b: CancellableContinuation<n3>)
