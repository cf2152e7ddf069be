// Stand-in for a flag group of the measurement SDK under its minified name h3_2 (see Flag).
package com.google.android.gms.internal.measurement

object h3_2 {
    @JvmField
    val a = Flag(false)
}
