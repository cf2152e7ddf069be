/*
 * Inflates the divider layout as it is, with no values to bind.
 */
package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * A full-width divider line.
 */
class DividerModel_ : ProfileRowModel<DividerModel_, View>(R.layout.profile_tab_divider) {
    override fun bind(view: View) {
    }
}
