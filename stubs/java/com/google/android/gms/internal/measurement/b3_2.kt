// Stand-in for a flag group of the measurement SDK under its minified name b3_2 (see Flag).
package com.google.android.gms.internal.measurement

object b3_2 {
    @JvmField
    val a = Flag(0L)
}
