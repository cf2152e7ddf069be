package occupationflow

import android.view.View
import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeFragment

/** The occupation type page's buttons: 0 skip to the next page, 1 back, 2 save and go on. */
class OccupationClickHandler(private val fragment: FlowOccupationTypeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.flowViewModel.next()
            1 -> fragment.occupationViewModel.back()
            2 -> if (fragment.isSubmitEnabled) fragment.occupationViewModel.submit(fragment.flowViewModel)
            else -> throw IllegalStateException("Occupation type click kind $kind")
        }
    }
}
