// Stand-in for a flag group of the measurement SDK under its minified name W2_2 (see Flag).
package com.google.android.gms.internal.measurement

object W2_2 {
    @JvmField
    val a = Flag(0L)

    @JvmField
    val Y = Flag(0L)

    @JvmField
    val w = Flag(0L)

    @JvmField
    val a0 = Flag(0L)

    @JvmField
    val D = Flag(0L)

    @JvmField
    val d = Flag(0L)

    @JvmField
    val K = Flag(null)

    @JvmField
    val e0 = Flag(null)

    @JvmField
    val t = Flag(0L)
}
