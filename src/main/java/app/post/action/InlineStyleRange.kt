/*
 * A style applied over a span given by offset and length. equals compares style, offset and
 * length, and hashCode combines the same three fields, so equal ranges hash alike in sets and
 * maps.
 */
package app.post.action

class InlineStyleRange(
    @JvmField val style: InlineStyle,
    @JvmField val offset: Int,
    @JvmField val length: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineStyleRange) return false

        if (style != other.style) return false
        if (offset != other.offset) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // Each field folds in with a multiplier of 31, so swapping the offset and length values
        // usually changes the hash.
        result = 31 * result + offset
        result = 31 * result + length
        return result
    }

    override fun toString(): String {
        return "InlineStyleRange(style=$style, offset=$offset, length=$length)"
    }
}
