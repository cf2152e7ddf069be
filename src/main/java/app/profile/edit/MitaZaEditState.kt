package app.profile.edit

import app.experience.share.Item

/**
 * State of the visual output editor: the form, null until it has loaded.
 */
data class MitaZaEditState(
    val form: Form?,
) {
    /** The editor's images as shown: the saved ones plus those added, minus those removed. */
    data class Form(
        val displayItems: List<Item>,
    )
}
