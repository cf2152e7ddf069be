/*
 * Refreshes the interest selection screen from each InterestState: the progress indicator, the
 * error message, both interest lists and the button label, whose trailing selected count is styled
 * with the three given spans. Only kind 1 is handled.
 */
package app.profile.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.interest.InterestState
import bindings.InterestSelectionBinding
import com.milarex.android.visit.interest.ui.InterestSelectionController
import com.milarex.android.visit.interest.ui.SelectedInterestController
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment
import loadable.Failure

/**
 * Kind 1 shows the interest step's state: both lists, loading and errors, and the header with the
 * number of selected interests set off by the spans.
 */
class InterestScreenLambda(
    private val binding: InterestSelectionBinding,
    private val interests: InterestSelectionController,
    private val selected: SelectedInterestController,
    private val fragment: InterestSelectionFragment,
    private val header: String,
    private val color: ForegroundColorSpan,
    private val size: AbsoluteSizeSpan,
    private val style: StyleSpan,
    private val kind: Int,
) : Observer<InterestState> {
    override fun onChanged(value: InterestState) {
        // Any other kind throws IllegalStateException on every state change.
        check(kind == 1) { "InterestScreenLambda kind $kind" }
        if (value.isLoading) binding.loadingProgress.show() else binding.loadingProgress.hide()
        // The message shows only while the interests are a Failure.
        binding.messageText.isVisible = value.interests is Failure
        interests.setData(value.items)
        selected.setData(value.selectedItems)
        // For example, with the header "Selected" and 3 selected interests, the text becomes
        // "Selected 3", and the spans cover " 3", from length minus 2 to the end.
        val count = " ${value.selected.size}"
        val text = SpannableStringBuilder(header).append(count)
        // Each span covers the same range, so the count gets colour, size and style together;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        for (span in listOf(color, size, style)) {
            text.setSpan(span, text.length - count.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.buttonLabel.text = text
    }
}
