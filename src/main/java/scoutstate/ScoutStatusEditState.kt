package scoutstate

/** The scout status editor's state. */
typealias ScoutStatusEditState = scoutedit.ScoutStatusState
