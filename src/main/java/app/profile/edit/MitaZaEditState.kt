package app.profile.edit

import app.experience.share.Item
import app.experience.share.MitaZaForm

/**
 * State of the visual output editor: the form, null until it has loaded.
 */
data class MitaZaEditState(
    val form: Form?,
) {
    /** The output's form, and its images as shown: the saved ones plus those added, minus those removed. */
    data class Form(
        val form: MitaZaForm,
        val displayItems: List<Item> = form.allItems,
    )
}
