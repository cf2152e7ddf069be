package app.profile.occupationtype

/** The occupation type editor's view model, as the click handlers name it. */
typealias OccupationTypeEditViewModel = occupationtypeedit.OccupationTypeEditViewModel
