package blocks

import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * An item of a list in the post's body: a bullet, or [number] for a numbered list, indented by
 * [depth].
 */
class PostItemBlockListItemModel : TextBlockModel<PostItemBlockListItemModel>(16f) {
    private var depth = 0
    private var number: Int? = null

    fun depth(depth: Int): PostItemBlockListItemModel = apply { this.depth = depth }

    fun number(number: Int?): PostItemBlockListItemModel = apply { this.number = number }

    override fun bind(view: TextView) {
        val marker = number?.let { "$it. " } ?: "• "
        view.text = SpannableStringBuilder(marker).append(block?.spannable ?: "")
        val indent = dp(view.context, 16)
        view.setPaddingRelative(indent * (depth + 1), view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    override fun attributes(): List<Any?> = listOf(block, depth, number)
}
