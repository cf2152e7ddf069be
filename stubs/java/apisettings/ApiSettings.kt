// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings: how a Play services client maps
// failed statuses to exceptions and which Looper its callbacks run on.
package apisettings

import adapter.BindHandler
import android.os.Looper

class ApiSettings(
    @JvmField val exceptionMapper: BindHandler,
    @JvmField val looper: Looper
)
