package render

import android.view.View
import common.FragmentFlowStatementBinding
import flowstatement.FlowStatementState

/** State observers that draw into a binding; kind 5: the statement page (submit enabled or not). */
class BindingRenderer(private val kind: Int, private val binding: Any) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            5 -> ((binding as FragmentFlowStatementBinding).fab.s as View).isEnabled = (state as FlowStatementState).isActionEnabled
            else -> throw IllegalStateException("Renderer kind $kind")
        }
    }
}
