// Stand-in for Kotlin's buildString(capacity) as the app's generated Java adapters call it: the text
// built in a StringBuilder of that capacity (what names the call in Kotlin's null check).
package strings

object StringBuilders {
    @JvmStatic
    fun build(capacity: Int, text: String, @Suppress("UNUSED_PARAMETER") what: String): String =
        StringBuilder(capacity).append(text).toString()
}
