package occupation

/** The view of an occupation type row of the profile flow. */
interface OccupationTypeView
