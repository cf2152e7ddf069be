package app.editprofile

/** A field of the profile editor. */
enum class EditProfileField {
    NAME,
    TAGLINE,
    INTRODUCTION,
    LOCATION,
}
