/*
 * Describes one experience by UUID, name, position or major, and label.
 */
package app.experience.share

data class ExperienceForSelect(
    val uuid: String,
    val name: String,
    val positionOrMajor: String,
    val label: String,
) : ExperienceItem
