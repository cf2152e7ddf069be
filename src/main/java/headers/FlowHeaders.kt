package headers

import android.widget.TextView
import flow.FlowProgress
import progresstext.ProgressTexts

/** Shows the page's place in the profile flow in this header title. */
fun TextView.installCamera(progress: FlowProgress) = ProgressTexts.bind(this, progress)
