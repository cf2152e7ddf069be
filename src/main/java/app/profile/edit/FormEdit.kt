package app.profile.edit

/** An edit of the tagline and introduction form: SetForm, SetIntroduction. */
sealed class FormEdit
