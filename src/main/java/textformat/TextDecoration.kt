package textformat

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.milarex.android.visit.profile.R

/**
 * [text] as shown in a list row; when [emphasized] (the entry carries a note) it is set in bold and
 * marked with an asterisk.
 */
fun decorateText(text: String, context: Context, emphasized: Boolean): CharSequence {
    if (!emphasized) return text
    val marked = context.getString(R.string.profile_skill_endorsed_with_note, text)
    return SpannableString(marked).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
