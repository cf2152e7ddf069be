// Stand-in for a measurement SDK task under its minified name i0_2. Kind 2 (the only one built)
// registers the listener proxy with the service once it is bound.
package com.google.android.gms.internal.measurement

class i0_2(@JvmField val measurement: h0_2, @JvmField val listener: f0_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        check(kind == 2) { "No measurement task of kind $kind" }
        measurement.h?.registerOnMeasurementEventListener(listener)
    }
}
