package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * Shown when the profile has nothing to show.
 */
class ProfileTabEmptyModel_ : ProfileRowModel<ProfileTabEmptyModel_, View>(R.layout.profile_tab_empty) {
    override fun bind(view: View) {
    }
}
