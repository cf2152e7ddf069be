/*
 * Navigation directions to a candidacy's message thread: a fixed action and a one-entry argument
 * bundle.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.milarex.android.visit.R

/** Opens the message thread of an application. */
data class ToMessages(val candidacyId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_messages

    /**
     * A new bundle holds the id under "candidacyId" on each read.
     */
    override val arguments: Bundle
        get() = bundleOf("candidacyId" to candidacyId)
}
