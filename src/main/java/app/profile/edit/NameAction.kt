package app.profile.edit

/** An edit of the user's name: UpdateFirstNamePhonetic, UpdateLastName. */
sealed class NameAction
