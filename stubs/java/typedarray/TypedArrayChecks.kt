// Stand-in for androidx.core's check behind TypedArray.getColorOrThrow and its kin (core-ktx keeps it
// private): an attribute the styled attributes do not define fails.
package typedarray

import android.content.res.TypedArray

object TypedArrayChecks {
    @JvmStatic
    fun checkAttribute(typedArray: TypedArray, index: Int) {
        if (!typedArray.hasValue(index)) {
            throw IllegalArgumentException("Attribute not defined in set.")
        }
    }
}
