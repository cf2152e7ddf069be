package screen

/** A screen that reports itself to analytics under a name, with optional parameters. */
interface NamedScreen {
    fun getName(): String

    fun getParams(): Map<String, Any?>?
}
