/*
 * Holds a description row's root view and its text view, found once when the row is bound.
 */
package app.profile.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a description text. */
class DescriptionHolder(
    @JvmField val rootView: View,
    @JvmField val descriptionText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
