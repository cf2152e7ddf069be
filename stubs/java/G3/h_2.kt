// Stand-in for an image request builder under its minified name G3.h_2 (the image loader is not
// served): f is the placeholder's memory cache key, c(colorRes) the placeholder colour, e the
// listener told when the request ends.
package G3

class h_2 {
    @JvmField
    var f: String? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var placeholderColorRes: Int = 0

    fun c(colorRes: Int): h_2 {
        placeholderColorRes = colorRes
        return this
    }
}
