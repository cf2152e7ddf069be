package app.profile.occupation

/** What OccupationTypeViewModel is asked to do: the selection screen's actions. */
typealias Action = SelectionAction
