// Stand-in for Firebase Performance's component registrar (Firebase is not served): a(container)
// makes the performance component.
package com.google.firebase.perf

object FirebasePerfRegistrar {
    @JvmStatic
    fun a(container: F4.C0_2): FirebasePerformance = FirebasePerformance.getInstance()
}
