package interest

import android.view.View
import com.milarex.android.visit.interest.ui.EditInterestFragment

/** The interest editing screen's buttons: 0 back (asks whether to save), 1 saves the selection. */
class EditInterestClickListener(private val fragment: EditInterestFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.showConfirmDialog()
            1 -> fragment.viewModel.submit()
            else -> throw IllegalStateException("EditInterestClickListener kind $kind")
        }
    }
}
