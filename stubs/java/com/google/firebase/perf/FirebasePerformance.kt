// Stand-in for Firebase Performance Monitoring (not served): a plain stand-in; traces are measured
// locally and sent nowhere.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
