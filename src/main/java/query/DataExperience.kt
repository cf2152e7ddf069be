package query

import app.graphql.models.ExperienceViewer
import app.graphql.models.OccupationTypeTree

/** Data of the new-experience form's query: the viewer's privacy choices and the occupation types. */
data class DataExperience(val viewer: ExperienceViewer?, val tags: List<OccupationTypeTree>)
