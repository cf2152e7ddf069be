package app.text

import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/** Replaces the text's URL spans with spans that hand the URL to [action] when clicked. */
fun Spannable.setLinkAction(action: (String) -> Unit) {
    for (span in getSpans(0, length, URLSpan::class.java)) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        val flags = getSpanFlags(span)
        removeSpan(span)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action(span.url)
        }, start, end, flags)
    }
}
