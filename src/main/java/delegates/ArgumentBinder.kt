package delegates

import android.os.Bundle

/** The arguments a screen was opened with. */
class ArgumentBinder(@JvmField val arguments: Bundle)
