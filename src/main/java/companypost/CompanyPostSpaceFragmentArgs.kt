/*
 * Rebuilds this navigation argument from a Bundle, and only succeeds when the key spaceIdOrName is
 * present and holds a non-null string.
 */
package companypost

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompanyPostSpaceFragmentArgs(
    val spaceIdOrName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyPostSpaceFragmentArgs {
            // The class loader is set before reading, so stored values can be unpacked with this
            // class's loader.
            bundle.setClassLoader(CompanyPostSpaceFragmentArgs::class.java.classLoader)
            val __spaceIdOrName: String?
            if (bundle.containsKey("spaceIdOrName")) {
                __spaceIdOrName = bundle.getString("spaceIdOrName")
                if (__spaceIdOrName == null) {
                    throw IllegalArgumentException("Argument \"spaceIdOrName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceIdOrName\" is missing and does not have an android:defaultValue")
            }
            return CompanyPostSpaceFragmentArgs(__spaceIdOrName)
        }
    }
}
