package spans

import android.text.style.URLSpan

/** A link in a post's text; a click opens its url. */
class LinkSpan(url: String) : URLSpan(url)
