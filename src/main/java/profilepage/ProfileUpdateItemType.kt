package profilepage

/** The parts of a profile the update dialog offers to edit, in the dialog's order. */
typealias ProfileUpdateItemType = app.profile.tabs.ProfileUpdateItem
