package debug

/**
 * The override sets the app starts from.
 */
object OverrideDefaults {
    /** Nothing overridden: every setting keeps its built-in value. */
    @JvmField
    val DEFAULT = OverrideSet(emptyMap())
}
