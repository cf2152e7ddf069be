package occupation

/** The Epoxy model of an occupation type row of the profile flow. */
interface OccupationTypeModel
