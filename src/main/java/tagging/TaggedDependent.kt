package tagging

/**
 * A screen that names itself for tracking, with the values tracked along with it (null: none).
 */
interface TaggedDependent {
    fun getDependencies(): Map<String, Any>?

    fun getTagName(): String
}
