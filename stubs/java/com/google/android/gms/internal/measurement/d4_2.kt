// Stand-in for a flag group of the measurement SDK under its minified name d4_2 (see Flag).
package com.google.android.gms.internal.measurement

object d4_2 {
    @JvmField
    val i = Flag(false)

    @JvmField
    val f = Flag(false)
}
