/*
 * Shows the title in bold 22 sp, with 16 dp padding on top and at the sides and none below.
 */
package models

import android.content.Context
import android.widget.TextView

/** The post's title. */
class TitleModel : PostItemModel<TitleModel, TextView>() {
    private var title: String? = null

    fun title(title: String?): TitleModel = apply { this.title = title }

    override fun createView(context: Context) = textView(context, 22f, bold = true).apply {
        val padding = dp(context, 16)
        setPadding(padding, padding, padding, 0)
    }

    override fun bind(view: TextView) {
        // A null title empties a recycled view.
        view.text = title
    }

    override fun attributes(): List<Any?> = listOf(title)
}
