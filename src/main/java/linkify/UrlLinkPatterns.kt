package linkify

import android.util.Patterns
import java.util.regex.Pattern

/** What Linkify turns into links in a project's text: web URLs, https by default. */
object UrlLinkPatterns {
    val urlPattern: Pattern = Patterns.WEB_URL

    val urlSchemes: Array<String> = arrayOf("https://", "http://")
}
