package app.binding

import android.view.View

/**
 * A screen binding R8 merged from two: the message composer's (editText) and the company page
 * header's (followButton); each screen fills the view it has.
 */
class ViewHolder(@JvmField val root: View) {
    @JvmField
    var editText: View? = null

    @JvmField
    var followButton: View? = null
}
