/*
 * Serializable project embed made of a URL, an optional thumbnail and a nested project, which must
 * always be present.
 */
package app.post.action

import kotlinx.serialization.Serializable

@Serializable
data class EmbedProject(
    val url: String,
    val thumbnail: String? = null,
    val project: Project,
) {
    /**
     * The nested type is itself serializable so that the outer serializer can encode it, and all
     * four of its text fields are required.
     */
    @Serializable
    data class Project(
        val title: String,
        val what_description: String,
        val occupation_type: String,
        val company_name: String
    )
}
