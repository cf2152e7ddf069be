/*
 * Packs thirty small search-screen functions into one Function1, with selector fixing which branch
 * runs; p1 is cast to the type that branch expects. The branches build constraint blocks (0, 7, 8)
 * and a four-item constraint set (6), pass fixed names to N0.s_2.e, read ids or names from domain
 * objects, log under fixed tags, set up JSON and HTTP config, and wrap places, areas and countries
 * in option objects. Selectors 6 and 24 create further instances (7, 8 and 26), so those branches
 * depend on each other.
 */
package app.profile.ui

import model.ResultItem
import model.KeywordGroup
import model.OccupationGroup
import model.CountryGroup

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

import domain.SearchResult
import domain.SuggestionItem
import filter.AreaOption
import filter.CountryOption
import filter.PlaceOption
import location.Area
import location.Country
import logging.AppLogger
import network.HttpLogger
import place.Place

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Lambdas of the search screen; [selector] picks which one runs. */
class SearchScreenLambda(private val selector: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val scope = p1 as i1.c_2
                // Pairs slots e, d and f with the same slots of scope.c, all at 0f.
                val c = scope.c
                val e = c.e
                H0.b_2.j(
                    scope.e,
                    e,
                    0f,
                    6
                )
                val d = c.d
                H9.H_2.u(
                    scope.d,
                    d,
                    0f,
                    6
                )
                val f = c.f
                H9.H_2.u(
                    scope.f,
                    f,
                    0f,
                    6
                )
            }

            1 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "RecommendedKeywords")
            }

            2 -> {
                val lazyListScope = p1 as G.h_2
                // The count passed first and the list given to both ListItemLambda and G.g_2 come
                // from the same recommendedKeywords, so the count always matches that list's size.
                lazyListScope.n(recommendedKeywords.size, null, ListItemLambda(
                    recommendedKeywords,
                    1
                ), b0.a_2(
                    G.g_2(
                        1,
                        recommendedKeywords
                    ), true, -632812321
                ))
            }

            3 -> {
                val suggestion = p1 as SuggestionItem
                // Selectors 3, 10, 17, 19, 21 and 23 return an id, and 18, 20 and 22 return a
                // name.
                suggestion.id
            }

            4 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "RecommendedOccupationTypeItem")
            }

            5 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "SearchBar")
            }

            6 -> {
                val constraintSet: i1.g_2 = p1 as i1.n_2
                // All four references are created before any lambda, so that ConstraintLambda can
                // capture skeleton1 and skeleton3 as its anchors.
                val skeleton1 = i1.d_2("skeleton1")
                val skeleton2 = i1.d_2("skeleton2")
                val skeleton3 = i1.d_2("skeleton3")
                val skeleton4 = i1.d_2("skeleton4")
                // skeleton1 and skeleton3 are placed by this class's own selectors 7 and 8.
                // skeleton2 and skeleton4 are placed by ConstraintLambda selectors 3 and 4, and 4
                // reaches that class's else branch.
                constraintSet.c(skeleton1, SearchScreenLambda(7))
                constraintSet.c(
                    skeleton2,
                    ConstraintLambda(skeleton1, 3)
                )

                constraintSet.c(skeleton3, SearchScreenLambda(8))
                constraintSet.c(
                    skeleton4,
                    ConstraintLambda(skeleton3, 4)
                )
                Unit
            }

            7 -> {
                val scope = p1 as i1.c_2
                val c = scope.c
                val e = c.e
                H0.b_2.j(
                    scope.e,
                    e,
                    0f,
                    6
                )
                val d = c.d
                H9.H_2.u(
                    scope.d,
                    d,
                    0f,
                    6
                )
                // This is like selector 0, except that the third pair is slot g through H0.b_2.j
                // rather than slot f.
                val g = c.g
                H0.b_2.j(
                    scope.g,
                    g,
                    0f,
                    6
                )
            }

            8 -> {
                val scope = p1 as i1.c_2
                val c = scope.c
                val e = c.e
                // 5.0f * 0.6f evaluates to 3f and 2.0f * 7 evaluates to 14f, and both are passed
                // with 4.
                H0.b_2.j(
                    scope.e,
                    e,
                    5.0f * 0.6f,
                    4
                )
                val f = c.f
                H9.H_2.u(
                    scope.f,
                    f,
                    2.0f * 7,
                    4
                )
            }

            9 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "SearchResultEmptyContent")
            }

            10 -> {
                val result = p1 as SearchResult
                result.entity.id
            }

            11 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "LazyColumn")
            }

            12 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "TitleHeader")
            }

            13 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "InitializeErrorContent")
            }

            14 -> {
                val semantics = p1 as N0.j_2
                N0.s_2.e(semantics, "SearchErrorContent")
            }

            15 -> {
                val str = p1 as String
                // The string is logged unchanged under the tag "Graphql". Selector 16 does the
                // same under "S3".
                AppLogger.debug("Graphql", str)
                Unit
            }

            16 -> {
                val str2 = p1 as String
                AppLogger.debug("S3", str2)
                Unit
            }

            17 -> {
                val keywordGroup = p1 as KeywordGroup
                keywordGroup.id
            }

            18 -> {
                val keywordGroup2 = p1 as KeywordGroup
                keywordGroup2.name
            }

            19 -> {
                val occupationGroup = p1 as OccupationGroup
                occupationGroup.id
            }

            20 -> {
                val occupationGroup2 = p1 as OccupationGroup
                occupationGroup2.name
            }

            21 -> {
                val countryGroup = p1 as CountryGroup
                countryGroup.id
            }

            22 -> {
                val countryGroup2 = p1 as CountryGroup
                countryGroup2.name
            }

            23 -> {
                val item = p1 as ResultItem
                item.content.id
            }

            24 -> {
                val config = p1 as ef.b_2
                // A new Json instance is built on every call, configured by selector 26, and
                // passed with config and 2 to tf.d_2.a.
                tf.d_2.a(
                    config, Json(
                        builderAction = SearchScreenLambda(
                            26
                        ) as (JsonBuilder.() -> Unit)
                    ), 2
                )
                Unit
            }

            25 -> {
                val config = p1 as ff.i
                config.c = HttpLogger
                config.d = 1
            }

            26 -> {
                val jsonBuilder = p1 as JsonBuilder
                // With ignoreUnknownKeys set, the Json from selector 24 skips fields that the
                // target classes do not declare instead of throwing.
                jsonBuilder.ignoreUnknownKeys = true
            }

            27 -> {
                val place = p1 as Place
                // Selectors 27, 28 and the else branch each wrap one object in its matching option
                // type. A CountryApiEntity is first turned into a Country.
                PlaceOption(place)
            }

            28 -> {
                val area = p1 as Area
                AreaOption(area)
            }

            else -> {
                // Every selector not matched above, including negative values and values over 28,
                // comes here, so such a selector works only with a CountryApiEntity argument.
                val countryApiEntity = p1 as CountryApiEntity
                CountryOption(Country(countryApiEntity))
            }
        }
    }
}
