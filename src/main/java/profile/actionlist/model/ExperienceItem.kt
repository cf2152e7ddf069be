package profile.actionlist.model

/** A row of the experience category; [enabled] is false once there is nothing left to add. */
sealed class ExperienceItem(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

/** The expert experience row. */
open class ExperienceItemA(enabled: Boolean) : ExperienceItem(enabled)

/** The other experience row. */
open class ExperienceItemB(enabled: Boolean) : ExperienceItem(enabled)

/** The expert experience row showing how many entries there are. */
class ExperienceItemC(val count: Int, enabled: Boolean) : ExperienceItemA(enabled)

/** The other experience row showing how many entries there are. */
class ExperienceItemD(val count: Int, enabled: Boolean) : ExperienceItemB(enabled)
