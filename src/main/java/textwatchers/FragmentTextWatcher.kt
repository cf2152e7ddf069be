/*
 * Sends each finished edit to a target chosen by kind; kind 4 passes the statement page's text to
 * that page's view model.
 */
package textwatchers

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.flow.statement.FlowStatementFragment

/** Text watchers; kind 4: the statement page's text. */
class FragmentTextWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Any other kind throws on the first edit.
        when (kind) {
            // A null Editable is sent as an empty string.
            4 -> (target as FlowStatementFragment).viewModel.updateStatement(s?.toString().orEmpty())
            else -> throw IllegalStateException("Text watcher kind $kind")
        }
    }
}
