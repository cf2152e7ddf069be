/*
 * Builds and applies emphasis styles: emphasis pairs bold with the theme's primary colour, and
 * applyTo puts those styles on the first match of a word. The other members and the top-level
 * functions delegate to these two.
 */
package spans

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue

/** Emphasis inside the profile flow's header texts. */
object Spans {
    /** Bold text in the theme's primary colour. */
    fun emphasis(context: Context): List<CharacterStyle> {
        val value = TypedValue()
        // If the theme lacks colorPrimary, only the bold style is returned.
        val color = if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.data else null
        return listOfNotNull(StyleSpan(Typeface.BOLD), color?.let(::ForegroundColorSpan))
    }

    /** Applies [styles] to the first occurrence of [target] in [text]; absent target: nothing. */
    fun applyTo(text: Spannable, target: String, styles: List<CharacterStyle>) {
        val start = text.indexOf(target)
        if (start < 0 || target.isEmpty()) return
        for (style in styles) {
            // wrap gives each call a distinct span, so one styles list can serve several texts
            // without re-setting the same object, which would move it.
            text.setSpan(CharacterStyle.wrap(style), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun accentSpan(context: Context): List<CharacterStyle> = emphasis(context)

    fun applySpan(text: Spannable, target: String, styles: List<CharacterStyle>) = applyTo(text, target, styles)
}

fun Context.readStyleAttributes(): List<CharacterStyle> = Spans.emphasis(this)

fun Spannable.applySpan(target: String, styles: List<CharacterStyle>) = Spans.applyTo(this, target, styles)
