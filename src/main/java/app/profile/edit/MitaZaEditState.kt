package app.profile.edit

import app.experience.share.ExperienceItem
import app.experience.share.Item
import app.graphql.schema.PrivacyStatus
import java.time.YearMonth

/**
 * State of the visual output editor: the form, null until it has loaded.
 */
data class MitaZaEditState(
    val form: Form?,
) {
    /** The editor's images as shown: the saved ones plus those added, minus those removed. */
    data class Form(
        val displayItems: List<Item>,
        val title: String = "",
        val url: String = "",
        val description: String = "",
        val experience: ExperienceItem? = null,
        val privacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
        val startDate: YearMonth? = null,
        val endDate: YearMonth? = null,
    ) {
        /** A visual output needs a title and at least one image. */
        val canSave: Boolean get() = title.isNotBlank() && displayItems.isNotEmpty()
    }
}
