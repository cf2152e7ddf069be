package app.ui.internal

/**
 * String helpers the app's field and message builders share.
 */
object FieldPaths {
    /** prefix, then the value, then suffix: format(5, "a ", " b") is "a 5 b". */
    @JvmStatic
    fun format(value: Long, prefix: String, suffix: String): String = prefix + value + suffix
}
