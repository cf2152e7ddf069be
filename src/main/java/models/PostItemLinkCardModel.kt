/*
 * Shows a LinkCard as a row: a 40 dp logo loaded by Glide from logoUrl, then a bold title over a
 * smaller description. The builder setters store the card, the logo URL and the listener. bind
 * finds the views by child index, so the order of addView calls in createView must match the
 * getChildAt indexes in bind.
 */
package models

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import content.LinkCard

/** A link to another entry in the post's body, as a card with the company's logo; a click opens it. */
class PostItemLinkCardModel : PostItemModel<PostItemLinkCardModel, LinearLayout>() {
    private var block: LinkCard? = null
    private var logoUrl: String? = null
    private var onClickListener: View.OnClickListener? = null

    fun block(block: LinkCard?): PostItemLinkCardModel = apply { this.block = block }

    fun logoUrl(logoUrl: String?): PostItemLinkCardModel = apply { this.logoUrl = logoUrl }

    fun onClickListener(listener: View.OnClickListener?): PostItemLinkCardModel = apply { onClickListener = listener }

    override fun createView(context: Context) = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(context, 16)
        // Vertical padding is half the side padding: 16 dp left and right, 8 dp top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2)
        val size = dp(context, 40)
        addView(ImageView(context), LinearLayout.LayoutParams(size, size))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding / 2, 0, 0, 0)
            addView(textView(context, 14f, bold = true))
            addView(textView(context, 12f))
        })
    }

    override fun bind(view: LinearLayout) {
        // Glide ties the request to the image view, so this load replaces any earlier one a
        // recycled row still had.
        Glide.with(view).load(logoUrl).into(view.getChildAt(0) as ImageView)
        val texts = view.getChildAt(1) as LinearLayout
        (texts.getChildAt(0) as TextView).text = block?.let { it.title ?: it.url }
        (texts.getChildAt(1) as TextView).text = block?.description
        // A null listener replaces the one set by an earlier bind of the recycled view.
        view.setOnClickListener(onClickListener)
    }

    /**
     * Only whether a click listener is set is listed, not which one, so a fresh lambda on each
     * build leaves the list unchanged.
     */
    override fun attributes(): List<Any?> = listOf(block, logoUrl, onClickListener != null)
}
