package app.profile.event

/** Actions of the occupation type editor. */
sealed interface OccupationTypeEditAction {
    /** Save the chosen occupation type. */
    data object Save : OccupationTypeEditAction
}
