package introflow

import android.view.View
import com.milarex.android.visit.profile.ui.flow.introduction.FlowIntroductionFragment

/** The introduction page's buttons: 0 skip to the next page, 1 back, 2 save and go on. */
class IntroClickHandler(private val fragment: FlowIntroductionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.flowViewModel.next()
            1 -> fragment.introViewModel.back()
            2 -> if (fragment.isSubmitEnabled) fragment.introViewModel.submit(fragment.flowViewModel) else fragment.introViewModel.showError()
            else -> throw IllegalStateException("Introduction click kind $kind")
        }
    }
}
