package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a meetup's badge, what it looks for and how to attend. */
class MeetupHolder(
    @JvmField val rootView: View,
    @JvmField val meetupBadge: View,
    @JvmField val lookingForText: View,
    @JvmField val attendText: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
