package app.profile.ui2

/** The view of a privacy status row: the same view as profileitems.SelectionRowView. */
typealias ProfileHolderItem = profileitems.SelectionRowView
