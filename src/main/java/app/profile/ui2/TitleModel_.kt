/*
 * Shows the update dialog's title row; bind changes nothing on the view.
 */
package app.profile.ui2

import android.view.View
import com.milarex.android.visit.R
import itemviews.ProfileRowModel

/** The update dialog's title row. */
class TitleModel_ : ProfileRowModel<TitleModel_, View>(R.layout.profile_update_title) {
    override fun bind(view: View) {
    }
}
