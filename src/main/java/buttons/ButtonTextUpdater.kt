/*
 * Called with the number of selected interests, it rebuilds the button label as the fixed label
 * followed by that number, with the given spans applied only to the number.
 */
package buttons

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.milarex.android.visit.interest.ui.EditInterestFragment
import interest.EditInterestBinding

/** Shows the next button's label with the number of selected interests set off by the spans. */
class ButtonTextUpdater(
    private val binding: EditInterestBinding,
    private val fragment: EditInterestFragment,
    private val label: String,
    private val color: ForegroundColorSpan,
    private val size: AbsoluteSizeSpan,
    private val style: StyleSpan,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val count = " ${value as Int}"
        val text = SpannableStringBuilder(label).append(count)
        // The number, with its leading space, starts where the label ends: the label "Next" and
        // the value 3 give "Next 3", with the spans on 4 to 6.
        val start = text.length - count.length
        for (span in listOf(color, size, style)) {
            text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.buttonLabel.text = text
    }
}
