// Stand-in for a fragment factory interface under an invented name: createFragment() makes the
// screen's fragment.
package screens

import androidx.fragment.app.Fragment

interface FragmentCreator {
    fun createFragment(): Fragment
}
