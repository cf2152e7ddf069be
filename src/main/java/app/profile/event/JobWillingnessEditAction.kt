package app.profile.event

/** Actions of the job willingness editor. */
sealed interface JobWillingnessEditAction {
    /** Save the chosen job willingness. */
    data object Save : JobWillingnessEditAction
}
