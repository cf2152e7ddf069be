package career

import android.view.View
import app.profile.binding.CareerAddEntriesBinding
import uihelpers.getViewTagMap

/** The listener of the career section's "add" entries, from its props. */
fun CareerAddEntriesBinding.getClickListener(): View.OnClickListener? = getViewTagMap(this)["onClick"] as? View.OnClickListener
