package flowheader

import android.widget.TextView
import flow.FlowProgress
import progresstext.ProgressTexts

/** Binds a profile flow page's header title. */
object FlowHeaderBinder {
    fun bind(title: TextView, progress: FlowProgress) = ProgressTexts.bind(title, progress)
}
