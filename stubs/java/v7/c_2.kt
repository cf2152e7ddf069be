// Stand-in for Firebase's AnalyticsConnector under its minified name v7.c_2: a(origin, name, params)
// logs an event. This build has no analytics service: events go to the log.
package v7

import android.os.Bundle
import android.util.Log

class c_2 {
    fun a(origin: String, name: String, params: Bundle?) {
        Log.d("AnalyticsConnector", "$origin $name $params")
    }
}
