/*
 * Binds a visual-output card: a title, up to three thumbnails loaded by Glide, a video mark, a
 * count of further items, a lock and an attribute line. The main thumbnail URL decides whether the
 * thumbnail group and the video mark show at all. The second and third images are each hidden on
 * their own when their URL is missing. Taps on the whole card go to the stored listener.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import images.PostSpaceId

/**
 * A card of visual outputs: the first thumbnail, two more avatars and how many others there are.
 */
class VisualCardModel_ : ProfileRowModel<VisualCardModel_, View>(R.layout.profile_tab_card) {
    fun title(title: String?): VisualCardModel_ = set("title", title)

    fun isPrivacyProtected(isPrivacyProtected: Boolean): VisualCardModel_ = set("isPrivacyProtected", isPrivacyProtected)

    fun attributeText(attributeText: CharSequence?): VisualCardModel_ = set("attributeText", attributeText)

    fun thumbnailUrl(thumbnailUrl: PostSpaceId?): VisualCardModel_ = set("thumbnailUrl", thumbnailUrl)

    fun isVideoThumbnail(isVideoThumbnail: Boolean): VisualCardModel_ = set("isVideoThumbnail", isVideoThumbnail)

    fun secondThumbnailUrl(secondThumbnailUrl: PostSpaceId?): VisualCardModel_ = set("secondThumbnailUrl", secondThumbnailUrl)

    fun thirdThumbnailUrl(thirdThumbnailUrl: PostSpaceId?): VisualCardModel_ = set("thirdThumbnailUrl", thirdThumbnailUrl)

    fun more(more: Int): VisualCardModel_ = set("more", more)

    fun onClick(onClick: OnModelClickListener<VisualCardModel_, View>?): VisualCardModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_title, get<String>("title"))
        val thumbnail = get<PostSpaceId>("thumbnailUrl")?.url
        // An empty but non-null URL keeps the group visible, while bindImage hides the image
        // itself.
        view.showChild(R.id.card_thumbnails, thumbnail != null)
        view.bindImage(R.id.card_thumbnail, thumbnail)
        // The video mark needs both a main thumbnail and the flag; setting the flag without a
        // thumbnail shows nothing.
        view.showChild(R.id.card_video_mark, thumbnail != null && flag("isVideoThumbnail"))
        view.bindImage(R.id.card_thumbnail_second, get<PostSpaceId>("secondThumbnailUrl")?.url)
        view.bindImage(R.id.card_thumbnail_third, get<PostSpaceId>("thirdThumbnailUrl")?.url)
        // A count of zero or less means every item already shows.
        val more = get<Int>("more") ?: 0
        // For example, more = 5 formats the more-count string with 5, while 0 or an unset count
        // passes null and hides the view.
        view.bindText(R.id.card_more, if (more > 0) view.context.getString(R.string.profile_tab_more_count, more) else null)
        view.showChild(R.id.card_lock, flag("isPrivacyProtected"))
        view.bindText(R.id.card_attribute, get<CharSequence>("attributeText"))
        view.setOnClickListener(click("onClick"))
    }
}
