/*
 * Navigation directions that open the external links dialog, passing the dialog's Arg inside the
 * arguments bundle.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.tabs.ProfileExternalLinksDialogFragment

/** Opens the dialog that lists a profile's external links. */
class ExternalLinksDirections(private val arg: ProfileExternalLinksDialogFragment.Arg) : NavDirections {
    override val actionId: Int
        get() = R.id.profile_external_links_dialog

    /**
     * A new Bundle is built on each read, holding arg as a Parcelable under the fragment's
     * ARG_KEY.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable(ProfileExternalLinksDialogFragment.ARG_KEY, arg) }
}
