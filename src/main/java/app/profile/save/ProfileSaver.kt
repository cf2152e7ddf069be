package app.profile.save

import app.profile.edit.ProfileForm

/** Stores an edited profile on the server. */
interface ProfileSaver {
    suspend fun save(form: ProfileForm)
}
