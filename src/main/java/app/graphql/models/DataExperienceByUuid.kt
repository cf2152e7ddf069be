/*
 * Query data with a nullable experience looked up by uuid, a nullable viewer, and a list of
 * occupation type trees whose entries may be null.
 */
package app.graphql.models

import com.apollographql.apollo3.api.Query

data class DataExperienceByUuid(
    val experienceByUuid: ExperienceByUuid?,
    val viewer: ExperienceViewer?,
    val occupationTypeTrees: ArrayList<OccupationTypeTree?>,
) : Query.Data {
    override fun toString(): String =
        "Data(experienceByUuid=$experienceByUuid, viewer=$viewer, occupationTypeTrees=$occupationTypeTrees)"
}
