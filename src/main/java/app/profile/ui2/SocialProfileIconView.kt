/*
 * Shows one social profile through a ShapeableImageView root. The profile and its click listener
 * are written into the binding's tag map, and each setter then calls SocialTags.postBind.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.imageview.ShapeableImageView
import fragments.SocialProfile
import util.SocialTags
import viewbindings.SocialProfileIconBinding

class SocialProfileIconView : FrameLayout {
    @JvmField
    val binding: SocialProfileIconBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558708, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root must itself be a ShapeableImageView; it is passed to the binding
        // twice.
        val imageView = view as ShapeableImageView
        binding = SocialProfileIconBinding(imageView, 29, imageView)
    }

    /**
     * Unlike the listener setter, socialProfile is non-null, so a null profile is rejected at
     * compile time for Kotlin callers.
     */
    fun setSocialProfile(socialProfile: SocialProfile) {
        SocialTags.getTagMap(binding).put("socialProfile", socialProfile)
        SocialTags.postBind(binding)
    }

    fun setOnSocialProfileIconClick(onClickListener: OnClickListener?) {
        SocialTags.getTagMap(binding).put("onSocialProfileIconClick", onClickListener)
        SocialTags.postBind(binding)
    }
}
