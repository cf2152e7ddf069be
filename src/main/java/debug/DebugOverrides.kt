package debug

/**
 * The debug overrides in force: the override set chosen for the running environment.
 */
class DebugOverrides(@JvmField val overrides: OverrideSet) {
    fun valueOf(name: String): String? = overrides[name]
}
