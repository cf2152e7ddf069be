// Stand-in for Firebase Performance's Trace (Firebase is not served): a named span that measures
// the time between start() and stop() and logs it instead of uploading it. Its minified members
// are what a trace's metric is built from: u the name, B and C the start and end timers, v the
// counters, y the subtraces, x the sessions.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.atomic.AtomicLong

class Trace private constructor(val name: String) {
    private var startedAt = -1L
    private val attributeMap = HashMap<String, String>()
    private val metrics = HashMap<String, Long>()

    val u: String
        get() = name

    @JvmField
    var B = Timer()

    @JvmField
    var C: Timer? = null

    val v: Map<String, m8.d_2>
        get() = metrics.mapValues { (key, value) -> m8.d_2(key, AtomicLong(value)) }

    @JvmField
    val y: List<Trace> = ArrayList()

    @JvmField
    val x: List<p8.a_2?> = ArrayList()

    val attributes: Map<String, String>
        get() = HashMap(attributeMap)

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        B = Timer()
    }

    fun stop() {
        if (startedAt < 0) return
        val duration = SystemClock.elapsedRealtime() - startedAt
        startedAt = -1L
        C = Timer()
        Log.d("FirebasePerformance", "Trace $name took ${duration}ms $attributeMap $metrics")
    }

    fun putAttribute(attribute: String, value: String) {
        attributeMap[attribute] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }

    /** A point in time: r is the wall clock in microseconds; b(end) the microseconds until [end]. */
    class Timer {
        @JvmField
        val r: Long = System.currentTimeMillis() * 1000

        private val elapsedNanos = System.nanoTime()

        fun b(end: Timer?): Long = ((end?.elapsedNanos ?: System.nanoTime()) - elapsedNanos) / 1000
    }

    companion object {
        @JvmStatic
        fun create(name: String): Trace = Trace(name)
    }
}
