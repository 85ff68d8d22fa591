package app.dispatch2

/**
 * The owner a MultiTaskHandler kind-4 latch (tryAcquire/release) is built for. The latch only
 * takes it as its constructor's argument and keeps nothing of it.
 */
open class k0_2
