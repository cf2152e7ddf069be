// Stand-in for Firebase Performance's @AddTrace (not served): marks a method to be traced under the
// given name; without the Firebase plugin nothing instruments it.
package com.google.firebase.perf.metrics

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AddTrace(val name: String, val enabled: Boolean = true)
