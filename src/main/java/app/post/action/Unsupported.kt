/*
 * Holds content that cannot be shown, with its text and a message.
 */
package app.post.action

data class Unsupported(
    val id: String,
    val text: String,
    val message: String,
) : SectionId() {
}
