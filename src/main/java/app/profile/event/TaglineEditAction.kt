package app.profile.event

/** Actions of the tagline and introduction editor. */
sealed interface TaglineEditAction {
    /** Save the edited tagline and introduction. */
    data object Save : TaglineEditAction
}
