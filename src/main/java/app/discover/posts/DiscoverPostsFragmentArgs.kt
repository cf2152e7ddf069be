/*
 * Rebuilds the posts screen's navigation arguments from a Bundle: sectionId is required and must
 * be non-null, while sectionTitle is optional.
 */
package app.discover.posts

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscoverPostsFragmentArgs(
    val sectionId: String,
    val sectionTitle: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(`bundle`: Bundle): DiscoverPostsFragmentArgs {
            // The class loader is set before any read, so the bundle's contents are unpacked with
            // this class's loader.
            `bundle`.classLoader = DiscoverPostsFragmentArgs::class.java.classLoader
            val `__sectionId` : String?
            if (`bundle`.containsKey("sectionId")) {
                `__sectionId` = `bundle`.getString("sectionId")
                // A present key that holds null fails the same way as a missing key, with
                // IllegalArgumentException in both cases.
                if (`__sectionId` == null) {
                    throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val `__sectionTitle` : String?
            if (`bundle`.containsKey("sectionTitle")) {
                `__sectionTitle` = `bundle`.getString("sectionTitle")
            } else {
                // An absent sectionTitle key gives null, the same result as a stored null.
                `__sectionTitle` = null
            }
            return DiscoverPostsFragmentArgs(`__sectionId`, `__sectionTitle`)
        }
    }
}
