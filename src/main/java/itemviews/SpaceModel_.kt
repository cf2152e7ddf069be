package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * A blank gap between rows.
 */
class SpaceModel_ : ProfileRowModel<SpaceModel_, View>(R.layout.profile_tab_space) {
    override fun bind(view: View) {
    }
}
