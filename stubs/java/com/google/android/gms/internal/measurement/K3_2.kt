// Stand-in for a flag-group holder of the measurement SDK under its minified name K3_2: s supplies the
// group (get() makes sure it is loaded before a flag is read).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object K3_2 {
    @JvmField
    val s: Supplier<Any> = Supplier { this }
}
