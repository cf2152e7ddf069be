package textutil

import androidx.core.text.HtmlCompat

/** The text with its HTML markup and entities turned into styled text. */
fun String.decodeHtml(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
