/*
 * Carries the optional award UUID passed to the award dialog through navigation, rebuilds it from
 * a Bundle, and compares instances by that value.
 */
package syvilia

import android.os.Bundle
import androidx.navigation.NavArgs

class SyviLiaDialogFragmentArgs(
    val awardUuid: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyviLiaDialogFragmentArgs {
            // Sets the class loader before anything is read from the bundle.
            bundle.classLoader = SyviLiaDialogFragmentArgs::class.java.classLoader
            // A missing key gives null rather than an error, so the dialog can be opened without
            // this argument.
            val awardUuid = if (bundle.containsKey("awardUuid")) {
                bundle.getString("awardUuid")
            } else {
                null
            }
            return SyviLiaDialogFragmentArgs(awardUuid)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyviLiaDialogFragmentArgs) return false

        if (awardUuid != other.awardUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, so any two instances whose UUID is null both hash to 0.
        return awardUuid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileSyviLiaDialogFragmentArgs(awardUuid=$awardUuid)"
    }
}
