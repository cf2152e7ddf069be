package app.profile.ui2

import android.view.View
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/** Placeholder bars shown while the basic info loads. */
class BasicInfoSkeletonModel : ProfileRowModel<BasicInfoSkeletonModel, View>(R.layout.profile_tab_skeleton) {
    override fun bind(view: View) {
    }
}
