package app.text

/** Text checks of the input fields. */
object StringSplitter {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /**
     * text split at any of delimiters (null text as empty), at most limit parts when limit > 0;
     * defaults is R8's mask of the arguments left at their default (6: ignoreCase and limit).
     */
    @JvmStatic
    fun split(text: CharSequence?, delimiters: Array<String>, limit: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): List<String> =
        (text ?: "").split(*delimiters, limit = limit)
}
