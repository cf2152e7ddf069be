package statement

import android.view.View
import android.widget.TextView
import bindings.StatementNode
import textlayout.DescriptionLayoutAction

/**
 * Runs once the statement has been laid out: the expand text shows only while the statement is
 * collapsed and cut off.
 */
class StatementLayoutAction(
    private val statementText: TextView,
    private val binding: StatementNode,
    private val isExpanded: Boolean,
) : Runnable {
    override fun run() {
        val cutOff = !isExpanded && DescriptionLayoutAction.isEllipsized(statementText)
        binding.expandText.visibility = if (cutOff) View.VISIBLE else View.GONE
    }
}
