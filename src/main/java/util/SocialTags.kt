package util

import android.widget.ImageView
import app.profile.binding.ProfileViewBinder
import app.util3.ReportFormUrlUseCase
import holders.SectionId
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/** Props of a social profile icon; its bind is ProfileViewBinder kind 15 (the icon and its click). */
object SocialTags {
    @JvmStatic
    fun getTagMap(binding: ReportFormUrlUseCase): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun postBind(binding: ReportFormUrlUseCase) = postTagBind(binding) {
        ProfileViewBinder(15, SectionId(binding.containerView, binding.view as ImageView))
    }
}
