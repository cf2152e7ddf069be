package occupationitems

/** The occupation type dialog's list and the pending choice, under the dropdown's name. */
typealias OccupationTypeItems = occupationtypeedit.OccupationTypeState
