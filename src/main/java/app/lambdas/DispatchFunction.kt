/*
 * Chooses, by an index fixed at construction, one small two-argument body to run on each call.
 * Indexes 0–6, 10–16 and 24–26 cast p1 to the composer type, call a Content, ListContent or
 * EmptyContent function with T.d_2.d0(1), and return Unit. The other indexes are plain helpers:
 * casts, equality, an increment, three fold steps over jg.f_2 elements that look for A0_2, a label
 * for a LabeledItem, logging a list size, and rebuilding a NetworkState around a new list. Any
 * unmatched index, including 29 and above or a negative one, returns a Pair of two Booleans.
 */
package app.lambdas

import Eg.A0_2
import Eg.v_2
import Jg.w_2
import T.p_2
import app.interop.CommonHelpers
import app.executors.DateParser
import app.filters.FilterLambdas
import app.profile.ui.FilterSection
import app.filters.SearchScreen
import ui.listener.ImageMapper
import H4.ByteReader
import app.items.GroupItem
import app.items.LabeledItem
import app.items.SingleItem
import app.logging.ProjectLogger
import app.ui.ProjectImageBinder
import app.resources.ComposeHelpers
import app.screens.ScreenContent
import app.sections.SectionContent
import app.state.CountryEntityModel
import app.state.CountryModel
import app.state.Loading
import app.state.NetworkState
import app.strings.ParseHelper
import app.ui.util.ViewUtils
import app.util.UiUtilKt
import app.compose.helpers.ComposeUtilsKt
import kotlin.coroutines.CoroutineContext

/** Two-argument lambda bodies, selected by [index]. */
class DispatchFunction(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped; only index is kept.
     */
    constructor(ignored: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                val composer = p1 as p_2
                // Every composable branch passes the same T.d_2.d0(1) value with the composer and
                // ignores p2.
                ViewUtils.Content(T.d_2.d0(1), composer)
                Unit
            }
            1 -> {
                val composer = p1 as p_2
                SectionContent.Content(T.d_2.d0(1), composer)
                Unit
            }
            2 -> {
                val composer = p1 as p_2
                ProjectImageBinder.Content(T.d_2.d0(1), composer)
                Unit
            }
            3 -> {
                val composer = p1 as p_2
                CommonHelpers.Content(T.d_2.d0(1), composer)
                Unit
            }
            4 -> {
                val composer = p1 as p_2
                ComposeUtilsKt.Content(T.d_2.d0(1), composer)
                Unit
            }
            5 -> {
                val composer = p1 as p_2
                DateParser.Content(T.d_2.d0(1), composer)
                Unit
            }
            6 -> {
                val composer = p1 as p_2
                ImageMapper.Content(T.d_2.d0(1), composer)
                Unit
            }
            // Returns p1 as a Boolean and ignores p2; a non-Boolean p1 throws ClassCastException.
            7 -> p1 as Boolean
            // Indexes 8 and 9 run the same call on the same cast arguments.
            8 -> (p1 as CoroutineContext).y(p2 as jg.f_2)
            9 -> (p1 as CoroutineContext).y(p2 as jg.f_2)
            10 -> {
                val composer = p1 as p_2
                ByteReader.Content(T.d_2.d0(1), composer)
                Unit
            }
            11 -> {
                val composer = p1 as p_2
                ByteReader.ListContent(T.d_2.d0(1), composer)
                Unit
            }
            12 -> {
                val composer = p1 as p_2
                ComposeHelpers.Content(T.d_2.d0(1), composer)
                Unit
            }
            13 -> {
                val composer = p1 as p_2
                ComposeHelpers.ListContent(T.d_2.d0(1), composer)
                Unit
            }
            14 -> {
                val composer = p1 as p_2
                ComposeHelpers.EmptyContent(T.d_2.d0(1), composer)
                Unit
            }
            15 -> {
                val composer = p1 as p_2
                FilterSection.Content(T.d_2.d0(1), composer)
                Unit
            }
            16 -> {
                val composer = p1 as p_2
                SearchScreen.Content(T.d_2.d0(1), composer)
                Unit
            }
            17 -> {
                // Only p2 is read; p1 is ignored.
                val item = p2 as LabeledItem
                val label: String
                // A SingleItem yields its entry's label. A GroupItem yields the result of
                // gg.k_2.v0 over its entries with a FilterLambdas(10) argument and 31. Any other
                // LabeledItem throws v_2(false, 19).
                if (item is SingleItem) {
                    label = item.entry.label
                } else {
                    if (item !is GroupItem) {
                        throw v_2(false, 19)
                    }
                    label = gg.k_2.v0(item.entries as Iterable<*>, null, null, null, FilterLambdas(10), 31)
                }
                label
            }
            // Uses ==, so two nulls compare equal and the result is a Boolean.
            18 -> p1 == p2
            // p1 must be a non-null Int; for example, 4 returns 5.
            19 -> (p1 as Int) + 1
            20 -> {
                // Fold step that changes the accumulator only for A0_2 elements. An Int
                // accumulator n becomes n + 1, except that 0 is replaced by the element itself. A
                // non-Int accumulator counts as 1 and becomes 2. For example, 2 becomes 3, 0
                // becomes the element, and an earlier A0_2 becomes 2.
                var result = p1
                val element = p2 as jg.f_2
                if (element is A0_2) {
                    val count = p1 as? Int
                    val intValue = count ?: 1
                    result = if (intValue == 0) element else intValue + 1
                }
                result
            }
            21 -> {
                // Keeps the first A0_2 element seen; once found is non-null, later elements are
                // ignored.
                var found = p1 as A0_2?
                val element = p2 as jg.f_2
                if (found == null) {
                    found = if (element is A0_2) element else null
                }
                found
            }
            22 -> {
                // For each A0_2, stores element.y0(state.a) in state.b and the element in state.c
                // at the same slot d, then increments d. Both arrays must have room for every A0_2
                // element folded in.
                val state = p1 as w_2
                val element = p2 as jg.f_2
                if (element is A0_2) {
                    val oldState = element.y0(state.a)
                    val slot = state.d
                    state.b[slot] = oldState
                    state.d = slot + 1
                    state.c[slot] = element
                }
                state
            }
            // Returns p1 cast to Int and ignores p2.
            23 -> p1 as Int
            24 -> {
                val composer = p1 as p_2
                UiUtilKt.Content(T.d_2.d0(1), composer)
                Unit
            }
            25 -> {
                val composer = p1 as p_2
                UiUtilKt.ListContent(T.d_2.d0(1), composer)
                Unit
            }
            26 -> {
                val composer = p1 as p_2
                ScreenContent.Content(T.d_2.d0(1), composer)
                Unit
            }
            27 -> {
                val dbProjects = p1 as List<*>
                // Logs the list size and returns the same list unchanged.
                ProjectLogger.instance.log(ParseHelper.concat(dbProjects.size, "getRecommendedProjects: list size "))
                dbProjects
            }
            28 -> {
                val list = p1 as List<*>
                val networkState = p2 as NetworkState
                // Loading becomes a new Loading holding the list, and CountryModel keeps its error
                // with the new list. Any other NetworkState becomes CountryEntityModel(list).
                if (networkState is Loading) Loading(list)
                else if (networkState is CountryModel) CountryModel(networkState.error, list)
                else CountryEntityModel(list)
            }
            else -> Pair(p1 as Boolean, p2 as Boolean)
        }
    }
}
