package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * The gap above a divider.
 */
class DividerSpaceModel_ : ProfileRowModel<DividerSpaceModel_, View>(R.layout.profile_tab_space) {
    override fun bind(view: View) {
    }
}
