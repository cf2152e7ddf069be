package willingnessui

import android.view.View
import com.milarex.android.visit.onboarding.ui.jobwillingness.JobWillingnessFragment

/** The job-willingness step's buttons: 0 skips the step, 1 saves the choices; the step is left once either is done. */
class WillingnessClickListener(private val fragment: JobWillingnessFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.skip()
            1 -> fragment.viewModel.submit()
            else -> throw IllegalStateException("WillingnessClickListener kind $kind")
        }
    }
}
