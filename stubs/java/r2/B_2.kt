// Stand-in for androidx.navigation.NavDestination under its minified name r2.B_2: wraps the served
// destination; y is its id.
package r2

import androidx.navigation.NavDestination

class B_2(@JvmField val destination: NavDestination) {
    @JvmField
    val y: Int = destination.id
}
