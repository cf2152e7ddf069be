package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * Placeholder bars shown while the profile loads.
 */
class ProfileTabSkeletonModel_ : ProfileRowModel<ProfileTabSkeletonModel_, View>(R.layout.profile_tab_skeleton) {
    override fun bind(view: View) {
    }
}
