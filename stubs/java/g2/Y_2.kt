// Stand-in for the parts of androidx.fragment.app.FragmentManager the app's activity-result callback
// reads under the minified name g2.Y_2 (the served fields are package-private): G is the queue of
// launched fragments waiting for a result, c finds an added fragment by its who.
package g2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayDeque

class Y_2(@JvmField val manager: FragmentManager) {
    /** Finds fragments by who among the manager's fragments and their children. */
    class Store(private val manager: FragmentManager) {
        fun c(who: String): Fragment? = find(manager.fragments, who)

        private fun find(fragments: List<Fragment>, who: String): Fragment? {
            for (fragment in fragments) {
                if (whoOf(fragment) == who) {
                    return fragment
                }
                val child = find(fragment.childFragmentManager.fragments, who)
                if (child != null) {
                    return child
                }
            }
            return null
        }

        private fun whoOf(fragment: Fragment): String? {
            val field = Fragment::class.java.getDeclaredField("mWho")
            field.isAccessible = true
            return field.get(fragment) as String?
        }
    }

    @JvmField
    val G: ArrayDeque<S_2> = ArrayDeque()

    @JvmField
    val c: Store = Store(manager)
}
