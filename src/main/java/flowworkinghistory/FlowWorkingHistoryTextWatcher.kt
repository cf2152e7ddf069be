/*
 * Forwards each finished edit of the page's company, position and description fields to the view
 * model by kind. Every keystroke therefore yields a new state, and an unknown kind throws on the
 * first change.
 */
package flowworkinghistory

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment

/** The work history page's text fields: 0 company, 1 position, 2 description. */
class FlowWorkingHistoryTextWatcher(private val fragment: FlowWorkingHistoryFragment, private val kind: Int) : TextWatcher {
    /**
     * Only the final text matters, so this callback and onTextChanged do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text.
        val text = s?.toString().orEmpty()
        when (kind) {
            0 -> fragment.viewModel.updateCompanyName(text)
            1 -> fragment.viewModel.updatePosition(text)
            2 -> fragment.viewModel.updateDescription(text)
            else -> throw IllegalStateException("Work history text kind $kind")
        }
    }
}
