// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar (Firebase is not
// served): the shared executors of Firebase components, each created on first use: a the background
// pool, b the lightweight pool, c the blocking pool.
package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsRegistrar {
    @JvmField
    val a: Y7.b_2<ScheduledExecutorService> = provider { Executors.newScheduledThreadPool(4) }

    @JvmField
    val b: Y7.b_2<ScheduledExecutorService> =
        provider { Executors.newScheduledThreadPool(maxOf(2, Runtime.getRuntime().availableProcessors())) }

    @JvmField
    val c: Y7.b_2<ScheduledExecutorService> = provider { Executors.newScheduledThreadPool(8) }

    private fun provider(create: () -> ScheduledExecutorService): Y7.b_2<ScheduledExecutorService> {
        val executor = lazy(create)
        return Y7.b_2 { executor.value }
    }
}
