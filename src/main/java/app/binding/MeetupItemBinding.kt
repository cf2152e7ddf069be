package app.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ui.actionlist.util.meetupConfiguration

/** The binding of a meetup row; its props (the meetup) are kept in the root view's tag. */
class MeetupItemBinding(@JvmField val root: View, @JvmField val heldAtText: TextView) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows when the meetup is held. */
    fun bind() {
        heldAtText.text = meetupConfiguration()?.heldAt
    }
}
