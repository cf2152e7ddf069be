package app.profile.ui2

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/** The "add a link" chip shown while the profile has no external link. */
class AddLinkModel_ : ProfileRowModel<AddLinkModel_, View>(R.layout.profile_link_add) {
    fun onClick(onClick: OnModelClickListener<AddLinkModel_, View>?): AddLinkModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.setOnClickListener(click("onClick"))
    }
}
