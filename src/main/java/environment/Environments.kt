package environment

import debug.DebugOverrides
import debug.OverrideDefaults

/**
 * The environment the app runs against. Without a debug choice it is the default one, with nothing
 * overridden.
 */
object Environments {
    @JvmStatic
    var current: DebugOverrides = DebugOverrides(OverrideDefaults.DEFAULT)
}
