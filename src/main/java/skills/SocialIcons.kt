package skills

import android.widget.ImageView
import fragments.SocialProfile
import graphql.SocialProfile.Type
import holders.SectionId
import uihelpers.getViewTagMap

/** The social icon's props: the map in its root view's tag. */
fun SectionId.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** Shows the icon of [socialProfile]'s service, named after it for accessibility. */
fun ImageView.bindSocialIcon(socialProfile: SocialProfile) {
    setImageResource(
        when (socialProfile.type) {
            Type.FACEBOOK -> com.milarex.android.visit.R.drawable.ic_social_facebook
            Type.TWITTER -> com.milarex.android.visit.R.drawable.ic_social_twitter
            Type.LINKEDIN -> com.milarex.android.visit.R.drawable.ic_social_linkedin
            Type.INSTAGRAM -> com.milarex.android.visit.R.drawable.ic_social_instagram
            Type.GITHUB -> com.milarex.android.visit.R.drawable.ic_social_github
        },
    )
    contentDescription = socialProfile.type.key
}
