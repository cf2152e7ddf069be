package textformat

import android.os.Bundle

/** Helpers of the Safe Args classes. */
object ParseHelper {
    /**
     * Whether the arguments hold key; the bundle then reads its values with the args class's
     * loader. name is the parameter's name, for the null check Kotlin makes on bundle.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, @Suppress("UNUSED_PARAMETER") name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun join(first: String?, second: String?): String = first + second

    /** concat("app", "/id/", "title") is "app/id/title". */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** The end of a data class's toString: the flag, then the closing text. */
    @JvmStatic
    fun finishWithBoolean(builder: StringBuilder, value: Boolean, end: String): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, value: Boolean, end: String): String =
        finishWithBoolean(builder, value, end)

    /** The end of a data class's toString: the list, then the closing text. */
    @JvmStatic
    fun appendList(end: String, builder: StringBuilder, list: List<*>): String =
        builder.append(list).append(end).toString()
}
