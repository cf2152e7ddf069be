/*
 * A url tied to a span given by offset and length. equals, hashCode and toString all use these
 * three fields, so two links with the same url and span are equal and hash alike.
 */
package app.post.action

class Link(
    @JvmField val offset: Int,
    @JvmField val length: Int,
    @JvmField val url: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false

        if (url != other.url) return false
        if (offset != other.offset) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + offset
        result = 31 * result + length
        return result
    }

    override fun toString(): String {
        return "Link(url=$url, offset=$offset, length=$length)"
    }
}
