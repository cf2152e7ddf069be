// Stand-in for a Play services result callback binder under its minified name W5.d_2: the binder the
// service answers on, completing the task source with the call's outcome.
package W5

import android.os.Binder

class d_2(@JvmField val completion: l6.h_2<Any?>) : Binder()
