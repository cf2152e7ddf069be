// Stand-in for a flag group of the measurement SDK under its minified name c3_2 (see Flag).
package com.google.android.gms.internal.measurement

object c3_2 {
    @JvmField
    val b = Flag(false)
}
