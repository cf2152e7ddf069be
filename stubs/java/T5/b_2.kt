// Stand-in for a Play services result callback binder under its minified name T5.b_2: the binder the
// service answers on, completing the task source with the call's outcome.
package T5

import android.os.Binder

class b_2(@JvmField val completion: l6.h_2<Any?>) : Binder()
