// Stand-in for the measurement SDK's phenotype flag (the SDK is not served) under an invented name:
// a() is the flag's value. Without the flag service every flag keeps its default (features off,
// limits 0, no strings).
package com.google.android.gms.internal.measurement

class Flag(private val value: Any?) {
    fun a(): Any? = value
}
