// Stand-in for Crashlytics' AnalyticsEventReceiver under its minified name C7.a_2: q(params) receives
// an analytics event.
package C7

import android.os.Bundle

interface a_2 {
    fun q(bundle: Bundle?)
}
