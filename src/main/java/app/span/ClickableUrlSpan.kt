/*
 * URL span that forwards clicks to an optional handler and otherwise falls back to the default
 * URLSpan behaviour. It draws its link bold and without underline.
 */
package app.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

internal class ClickableUrlSpan(
    url: String,
    private val clickHandler: ((View, url: String) -> Unit)?
) : URLSpan(url) {
    private val style = Typeface.BOLD
    override fun onClick(widget: View) {
        if (clickHandler != null) {
            clickHandler.invoke(widget, url)
        } else {
            super.onClick(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // These lines run after the superclass call, which sets the link color and underline, so
        // the overrides take effect.
        ds.isUnderlineText = false
        ds.typeface = Typeface.create(ds.typeface, style)
    }
}
