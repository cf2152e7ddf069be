package app.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Finds the fragment a view belongs to. */
object FragmentFinder {
    /** The fragment whose view holds [view], or null when the view is not in a fragment. */
    @JvmStatic
    fun findViewFragment(view: View): Fragment? = try {
        FragmentManager.findFragment(view)
    } catch (e: IllegalStateException) {
        null
    }
}
