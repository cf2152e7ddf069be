// Stand-in for a Play services AIDL proxy under its minified name a6.q0_2: g is the remote binder,
// h the interface descriptor written ahead of each call.
package a6

import android.os.IBinder

open class q0_2(@JvmField val g: IBinder, @JvmField val h: String)
