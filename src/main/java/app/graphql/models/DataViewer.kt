/*
 * Query data holding only the non-null viewer, printed as Data(viewer=...).
 */
package app.graphql.models

import com.apollographql.apollo3.api.Query

data class DataViewer(
    val viewer: Viewer,
) : Query.Data {
    override fun toString(): String = "Data(viewer=$viewer)"
}
