// Stand-in for kotlin.text's isBlank under the name the app's Java views import.
package text

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
