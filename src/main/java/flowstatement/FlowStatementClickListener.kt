package flowstatement

import android.view.View
import com.milarex.android.visit.profile.ui.flow.statement.FlowStatementFragment

/** The statement page's buttons: 0 back, 1 skip to the next page, 2 save and go on. */
class FlowStatementClickListener(private val fragment: FlowStatementFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.back()
            1 -> fragment.flowViewModel.next()
            2 -> if (fragment.isActionEnabled) fragment.viewModel.submit(fragment.flowViewModel)
            else -> throw IllegalStateException("Statement click kind $kind")
        }
    }
}
