package profile.ui.actionlist

import android.widget.ImageView
import com.milarex.android.visit.profile.R
import graphql.SocialProfile
import uihelpers.getViewTagMap

/**
 * Props of option rows, and the icon of a social profile.
 */
object ActionListKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Shows the social profile's service on [view]: its name for accessibility and the icon. */
    @JvmStatic
    fun bindSocialProfileIcon(view: ImageView, socialProfile: SocialProfile) {
        view.contentDescription = socialProfile.type.key
        view.setImageResource(R.drawable.ic_profile_social_link)
    }

    /** The entry bar's state, if set. */
    @JvmStatic
    fun entryState(binding: Any): EntryBarState? = props(binding)["state"] as? EntryBarState

    @JvmStatic
    fun refreshValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
