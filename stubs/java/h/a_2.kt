// Stand-in for androidx.activity.result.ActivityResult under its minified name h.a_2: r is the
// result code, s the returned data.
package h

import android.content.Intent

class a_2(@JvmField val r: Int, @JvmField val s: Intent?)
