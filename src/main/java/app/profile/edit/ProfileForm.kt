package app.profile.edit

import android.net.Uri

/** The editable part of the profile; [photo] is the newly picked or current avatar. */
data class ProfileForm(
    val name: FormField,
    val about: FormField,
    val location: FormField,
    val photo: Uri?,
) {
    val hasErrors: Boolean
        get() = name.error != null || about.error != null || location.error != null
}
