// Stand-in for Firebase's shared executors (com.google.firebase:firebase-common): plain single-thread scheduled executors.
package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** The background (a) and blocking (c) executors, each made on first use. */
object ExecutorsRegistrar {
    /** A value made on first [get] (Firebase components' Lazy). */
    class LazyExecutor {
        private val executor by lazy { Executors.newSingleThreadScheduledExecutor() }

        fun get(): ScheduledExecutorService = executor
    }

    @JvmField
    val a = LazyExecutor()

    @JvmField
    val c = LazyExecutor()
}
