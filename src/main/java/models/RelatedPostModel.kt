/*
 * Builds a vertical card of a 240×126 dp cropped image, a bold title and a MaterialButton, bound
 * from a RelatedPost's post and its liked value. liked drives the button: true shows the liked
 * text, false the like text, and null disables it. Card and button clicks go through clicks(), so
 * their listeners receive this model and its view.
 */
package models

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.post.action.RelatedPost
import com.airbnb.epoxy.OnModelClickListener
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.R

/**
 * A post in a list under the post: image, title and a like button, which is disabled while a like
 * or unlike of the post is running.
 */
class RelatedPostModel : PostItemModel<RelatedPostModel, LinearLayout>() {
    private var summary: RelatedPost? = null
    private var onClick: OnModelClickListener<RelatedPostModel, LinearLayout>? = null
    private var onLikeClick: OnModelClickListener<RelatedPostModel, LinearLayout>? = null

    fun summary(summary: RelatedPost?): RelatedPostModel = apply { this.summary = summary }

    fun summary(): RelatedPost? = summary

    fun onClick(listener: OnModelClickListener<RelatedPostModel, LinearLayout>?): RelatedPostModel = apply { onClick = listener }

    fun onLikeClick(listener: OnModelClickListener<RelatedPostModel, LinearLayout>?): RelatedPostModel =
        apply { onLikeClick = listener }

    override fun createView(context: Context) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = dp(context, 8)
        setPadding(padding, padding, padding, padding)
        addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, LinearLayout.LayoutParams(dp(context, 240), dp(context, 126)))
        addView(textView(context, 14f, bold = true))
        addView(MaterialButton(context))
    }

    override fun bind(view: LinearLayout) {
        // summary or its post may be null; each use below is null-safe and then leaves the view
        // empty.
        val post = summary?.post
        Glide.with(view).load(post?.image?.url).into(view.getChildAt(0) as ImageView)
        (view.getChildAt(1) as TextView).text = post?.title
        (view.getChildAt(2) as MaterialButton).apply {
            // Cases: true gives the liked text and an enabled button, false the like text and an
            // enabled button, null the like text and a disabled button.
            val liked = summary?.liked
            setText(if (liked == true) R.string.post_liked else R.string.post_like)
            isEnabled = liked != null
            // The like listener sits on the button itself, so a tap on the button is handled there
            // and does not also reach the card's onClick.
            setOnClickListener(clicks(onLikeClick))
        }
        view.setOnClickListener(clicks(onClick))
    }

    /**
     * Listeners count only as set or unset.
     */
    override fun attributes(): List<Any?> = listOf(summary, onClick != null, onLikeClick != null)
}
