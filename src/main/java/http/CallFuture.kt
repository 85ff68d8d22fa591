package http

/** The future a request's callback completes. */
typealias CallFuture<T> = java.util.concurrent.CompletableFuture<T>
