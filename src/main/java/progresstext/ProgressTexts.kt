package progresstext

import android.widget.TextView
import com.milarex.android.visit.R
import flow.FlowProgress

/** The step line of a profile flow page's header. */
object ProgressTexts {
    fun bind(view: TextView, progress: FlowProgress) {
        view.text = view.context.getString(R.string.flow_profile_step, progress.step, progress.total)
    }
}
