package camera

import android.util.Size

/** The size a camera surface was last laid out at. */
class SizeState {
    @JvmField
    var size: Size? = null
}
