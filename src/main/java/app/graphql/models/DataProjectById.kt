/*
 * Query data with the root __typename, the non-null project fetched by id, and the viewer.
 */
package app.graphql.models

import com.apollographql.apollo3.api.Query

data class DataProjectById(
    val __typename: String,
    val projectById: ProjectById,
    val viewer: ProjectViewer,
) : Query.Data {
    override fun toString(): String = "Data(__typename=$__typename, projectById=$projectById, viewer=$viewer)"
}
