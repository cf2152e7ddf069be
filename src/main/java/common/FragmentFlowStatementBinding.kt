package common

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.textfield.TextInputEditText
import header.FlowHeaderBinding

/** View binding of the profile flow's statement page; [fab] holds the submit button (its s and t). */
class FragmentFlowStatementBinding(
    private val root: FrameLayout,
    val footer: FlowFooterBinding,
    val header: FlowHeaderBinding,
    val progressBar: ProgressBar,
    val fab: I1_2,
    val statementText: TextInputEditText,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root
}
