package app.profile.scoutstatus

/** The scout-status sheet's list: the statuses offered and the current one. */
typealias ScoutStatusListData = scoutedit.ScoutStatusState
