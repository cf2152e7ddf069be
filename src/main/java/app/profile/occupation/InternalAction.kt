package app.profile.occupation

/** The changes OccupationTypeViewModel reduces into its [State]. */
typealias InternalAction = StateAction
