/*
 * Loads a user's avatar into a 32 dp square ImageView, cropped to a circle by Glide.
 */
package models

import android.content.Context
import android.widget.ImageView
import app.analytics.events.UserEntity
import com.bumptech.glide.Glide

/** The avatar of a tagged user beyond the ones shown as rows. */
class TaggedUserAvatarModel : PostItemModel<TaggedUserAvatarModel, ImageView>() {
    private var user: UserEntity? = null

    fun user(user: UserEntity?): TaggedUserAvatarModel = apply { this.user = user }

    override fun createView(context: Context) = ImageView(context)

    /**
     * buildView is overridden to give every avatar a fixed 32 dp size and an 8 dp end margin (a
     * quarter of the size), set before the view is attached.
     */
    override fun buildView(parent: android.view.ViewGroup) = createView(parent.context).apply {
        val size = dp(parent.context, 32)
        layoutParams = android.view.ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = size / 4 }
    }

    override fun bind(view: ImageView) {
        // A null user or avatar passes a null URL to Glide.
        Glide.with(view).load(user?.avatar?.url).circleCrop().into(view)
    }

    override fun attributes(): List<Any?> = listOf(user)
}
