package foundation

/** The offset of a draggable's anchor for a target value (NaN: no anchor). */
fun interface AnchorResolver {
    fun resolve(target: Any?): Float
}
