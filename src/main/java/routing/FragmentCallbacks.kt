package routing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks that hand one event to [callback]: kind 0 every resumed fragment,
 * kind 1 every fragment whose view was created.
 */
class FragmentCallbacks(
    private val kind: Int,
    private val callback: (Fragment) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    init {
        check(kind == 0 || kind == 1) { "Fragment callbacks kind $kind" }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (kind == 0) callback(f)
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (kind == 1) callback(f)
    }
}
