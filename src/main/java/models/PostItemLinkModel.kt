/*
 * Shows a Link as one underlined 16 sp text row, using the title or, when that is null, the url,
 * and passes clicks to the stored listener.
 */
package models

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import content.Link

/** A link to a file in the post's body, shown underlined; a click opens it. */
class PostItemLinkModel : PostItemModel<PostItemLinkModel, TextView>() {
    private var block: Link? = null
    private var onClickListener: View.OnClickListener? = null

    fun block(block: Link?): PostItemLinkModel = apply { this.block = block }

    fun onClickListener(listener: View.OnClickListener?): PostItemLinkModel = apply { onClickListener = listener }

    override fun createView(context: Context) = textView(context, 16f).apply {
        // The underline flag is OR-ed into the existing paint flags, so the flags already set are
        // kept.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val padding = dp(context, 16)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    override fun bind(view: TextView) {
        // A null block leaves the row's text empty.
        view.text = block?.let { it.title ?: it.url }
        view.setOnClickListener(onClickListener)
    }

    override fun attributes(): List<Any?> = listOf(block, onClickListener != null)
}
