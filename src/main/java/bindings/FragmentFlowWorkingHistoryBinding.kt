/*
 * Groups the work history page's views under a FrameLayout root. These are the header and footer,
 * the current-job switch, the company, position, description and start and end date fields with
 * two of their input layouts, a progress bar, and the submit button holder.
 */
package bindings

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Switch
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import common.FlowFooterBinding
import header.FlowHeaderBinding

/** View binding of the profile flow's work history page; [fab] holds the submit button (its s and t). */
class FragmentFlowWorkingHistoryBinding(
    private val root: FrameLayout,
    val footer: FlowFooterBinding,
    val currentJobSwitch: Switch,
    val companyNameLayout: TextInputLayout,
    val companyNameText: TextInputEditText,
    val descriptionText: TextInputEditText,
    val endedAtText: TextInputEditText,
    val header: FlowHeaderBinding,
    val positionLayout: TextInputLayout,
    val positionText: TextInputEditText,
    val progressBar: ProgressBar,
    val fab: I1_2,
    val startedAtText: TextInputEditText,
) : ViewBinding {
    /**
     * Returns the FrameLayout given at construction; the narrower type spares callers a cast.
     */
    override fun getRoot(): FrameLayout = root
}
