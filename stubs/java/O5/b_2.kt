// Stand-in for the source Play Core's update component is built from under its minified name
// O5.b_2: the context of the app that asks for updates.
package O5

import android.content.Context

class b_2(@JvmField val context: Context)
