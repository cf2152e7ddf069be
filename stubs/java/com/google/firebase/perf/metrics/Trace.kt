// Stand-in for Firebase Performance's Trace (Firebase is not served): a named span that measures
// the time between start() and stop() and logs it instead of uploading it.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace private constructor(val name: String) {
    private var startedAt = -1L
    private val attributes = HashMap<String, String>()
    private val metrics = HashMap<String, Long>()

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0) return
        val duration = SystemClock.elapsedRealtime() - startedAt
        startedAt = -1L
        Log.d("FirebasePerformance", "Trace $name took ${duration}ms $attributes $metrics")
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }

    companion object {
        @JvmStatic
        fun create(name: String): Trace = Trace(name)
    }
}
