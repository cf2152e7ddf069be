// Stand-in for a flag group of the measurement SDK under its minified name X3_2 (see Flag).
package com.google.android.gms.internal.measurement

object X3_2 {
    @JvmField
    val d = Flag(0L)
}
