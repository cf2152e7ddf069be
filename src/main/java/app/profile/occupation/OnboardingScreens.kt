/*
 * Adds a close() extension that leaves EditInterestFragment by moving up its navigation graph.
 */
package app.profile.occupation

import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.interest.ui.EditInterestFragment

/** Leaves the interest editing screen. */
internal fun EditInterestFragment.close() {
    findNavController().navigateUp()
}
