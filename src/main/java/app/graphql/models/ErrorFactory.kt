package app.graphql.models

/** The tails of generated toString()s: append the last value and the closing text. */
object ErrorFactory {
    @JvmStatic
    fun finishWithLong(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendLongAndClose(builder: StringBuilder, value: Long, suffix: String): String =
        finishWithLong(builder, value, suffix)

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
