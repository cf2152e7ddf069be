// Stand-in for a measurement SDK task under its minified name k0_2. Kind 1 (the only one built)
// sets the user id of the Firebase Analytics instance whose measurement client runs it.
package com.google.android.gms.internal.measurement

import com.google.firebase.analytics.FirebaseAnalytics

class k0_2(@JvmField val measurement: h0_2, @JvmField val value: String?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        check(kind == 1) { "No measurement task of kind $kind" }
        (measurement as FirebaseAnalytics.Client).analytics.setUserId(value)
    }
}
