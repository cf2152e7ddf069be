/*
 * Shows the icon of one linked social account: the builders store isMyProfile, the SocialProfile
 * and a click listener under their keys. bind sets the content description from the profile type's
 * key and sets the click.
 */
package app.profile.ui2

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import graphql.SocialProfile
import itemviews.ProfileRowModel

/** The icon of one linked social account. */
class SocialLinkModel_ : ProfileRowModel<SocialLinkModel_, View>(R.layout.profile_link_social) {
    /**
     * This value is read back only through this getter; bind does not use it.
     */
    val isMyProfile: Boolean get() = flag("isMyProfile")

    val socialLink: SocialProfile? get() = get("socialLink")

    fun isMyProfile(isMyProfile: Boolean): SocialLinkModel_ = set("isMyProfile", isMyProfile)

    fun socialLink(socialLink: SocialProfile?): SocialLinkModel_ = set("socialLink", socialLink)

    fun onClick(onClick: OnModelClickListener<SocialLinkModel_, View>?): SocialLinkModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.contentDescription = socialLink?.type?.key
        view.setOnClickListener(click("onClick"))
    }
}
