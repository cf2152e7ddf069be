package app.post.action

import kotlinx.serialization.Serializable

/**
 * Holds no state; it only groups the nested Project type.
 */
class EmbedProject {
    /**
     * Every field is required and non-null; snake_case names match the serialized keys.
     */
    @Serializable
    data class Project(
        val title: String,
        val what_description: String,
        val occupation_type: String,
        val company_name: String
    )
}
