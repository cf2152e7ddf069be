package app.search.data

import app.projects.ProjectFilter
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.LanguageApiEntity

/** A project search: what it covers and for whom. query keys its cached results. */
data class SearchRequest(
    val filter: ProjectFilter,
    val occupationTypes: List<*>,
    val country: CountryApiEntity,
    val language: LanguageApiEntity,
) {
    val query: String
        get() = "$filter|${occupationTypes.map { it.toString() }.sorted()}|${country.code}|${language.code}"
}
