package app.experience.share

import profileform.ProfileFormMode

/**
 * Carries the uuid of the saved record that save and delete requests target.
 */
data class Edit(
    val uuid: String,
) : ProfileFormMode()
