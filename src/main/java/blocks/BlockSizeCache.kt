package blocks

/** The heights the post's embedded blocks measured, by block id, so a rebound block keeps its height. */
class BlockSizeCache {
    private val heights = HashMap<String, Int>()

    operator fun get(id: String): Int? = heights[id]

    operator fun set(id: String, height: Int) {
        heights[id] = height
    }
}
