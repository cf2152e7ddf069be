package debug

/**
 * A set of debug overrides: setting name to the value that replaces the built-in one.
 */
class OverrideSet(@JvmField val values: Map<String, String>) {
    operator fun get(name: String): String? = values[name]
}
