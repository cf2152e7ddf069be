/*
 * A navigation action to one user's profile.
 */
package links

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R

/** To the profile of user userId. */
data class ProfileDirections(val userId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_profile

    /**
     * A fresh Bundle is built on each read, holding userId as a Long.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putLong("userId", userId) }
}
