// Stand-in for androidx.core's BundleKt (core-ktx) under the name utils.BundleUtils: bundleOf(pairs)
// hands on to androidx.core.os.bundleOf.
package utils

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
