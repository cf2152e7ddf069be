/*
 * Shows a padded 16 sp text and runs a plain Kotlin function on click, rather than an Epoxy model
 * listener.
 */
package models

import android.content.Context
import android.widget.TextView

/** A row of text; a click runs [onClick]. */
class TextRowModel : PostItemModel<TextRowModel, TextView>() {
    private var text: CharSequence? = null
    private var onClick: (() -> Unit)? = null

    fun text(text: CharSequence?): TextRowModel = apply { this.text = text }

    fun onClick(onClick: (() -> Unit)?): TextRowModel = apply { this.onClick = onClick }

    override fun createView(context: Context) = textView(context, 16f).apply {
        val padding = dp(context, 16)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    override fun bind(view: TextView) {
        view.text = text
        // The function is wrapped in an OnClickListener; a null onClick sets a null listener.
        view.setOnClickListener(onClick?.let { click -> android.view.View.OnClickListener { click() } })
    }

    /**
     * The text is listed as a string, dropping spans, and onClick only as set or unset.
     */
    override fun attributes(): List<Any?> = listOf(text?.toString(), onClick != null)
}
