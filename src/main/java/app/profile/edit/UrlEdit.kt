package app.profile.edit

/** An edit of a link: SetUrl. */
sealed class UrlEdit
