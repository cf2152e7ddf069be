package flowbirthday

import android.view.View
import com.milarex.android.visit.profile.ui.flow.birthday.FlowBirthdayFragment

/** The birthday page's buttons: 0 back, 1 skip to the next page, 2 save and go on. */
class BirthdayClickListener(private val fragment: FlowBirthdayFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.birthdayViewModel.back()
            1 -> fragment.viewModel.next()
            2 -> if (fragment.isInputValid) fragment.birthdayViewModel.submit(fragment.viewModel)
            else -> throw IllegalStateException("Birthday click kind $kind")
        }
    }
}
