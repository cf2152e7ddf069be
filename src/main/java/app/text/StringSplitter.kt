package app.text

/** Text checks of the input fields. */
object StringSplitter {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
