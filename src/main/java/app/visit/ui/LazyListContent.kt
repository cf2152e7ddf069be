/*
 * Acts as one of three handlers, chosen by kind. Kind 0 fills a list scope with suggestion rows.
 * Kind 1 fills it with a title and then a header and child block for each occupation group. Any
 * other kind handles an option pick. The private constructor stores six untyped slots, and the
 * public constructors only reorder arguments; the first one fixes kind at 2, so it always lands in
 * the else branch. Each branch casts the slots to the types it expects, so a slot of the wrong
 * type for its kind throws a ClassCastException when invoke runs.
 */
package app.visit.ui

import android.content.Context
import keys.ItemKeys
import lambdas.ContentTypeLambda
import lists.ListLambdas
import occupation.OccupationGroup
import occupationui.GroupChildrenContent
import occupationui.GroupHeaderContent
import occupationui.OccupationListSingletons
import options.OptionItem
import options.SheetActionBlock
import suggest.SuggestionRowContent
import viewmodel.SuggestViewModel

/* --------- LazyColumn contents and the option selection handler --------- */

class LazyListContent private constructor(
    val kind: Int,
    val onSelect: Function1<String, Unit>,
    val source: Any?,
    val value: Any?,
    val onChange: Any?,
    val callback: Any?,
) : Function1<Any?, Unit> {

    /**
     * Option-selection form: kind is fixed at 2, so invoke expects p1 to be an OptionItem.
     */
    constructor(
        value: Jg.c_2,
        callback: R.Q0_2,
        onChange: T.W_2,
        source: Context,
        onSelect: Function1<String, Unit>,
    ) : this(2, onSelect, source, value, onChange, callback)

    /**
     * General form for the list kinds; onChange is typed Function1 because branches 0 and 1 cast
     * it to one.
     */
    constructor(
        source: Any?,
        value: Any?,
        onSelect: Function1<String, Unit>,
        onChange: Function1<*, *>,
        callback: Any?,
        kind: Int,
    ) : this(kind, onSelect, source, value, onChange, callback)

    override fun invoke(p1: Any?) {
        when (kind) {
            // Suggestion items
            0 -> {
                val scope = p1 as G.h_2
                // The list is read once, so the count passed below and the rows built from it come
                // from the same object.
                val suggestions = (source as SuggestViewModel).suggestionState.value as List<*>
                val n_ = suggestions.size
                val contentType = ListLambdas(suggestions, 3)
                val changeCallback = onChange as Function1<*, *>
                val dismissCallback = callback as Function0<*>
                val clickCallback = value as Function2<*, *, *>
                val content = SuggestionRowContent(suggestions, clickCallback, onSelect, changeCallback, dismissCallback)
                // Null is passed where the group children pass keys built from ItemKeys.
                scope.n(n_, null, contentType, b0.a_2(content, true, -1091073711))
            }

            // Title item, then a header item and child items per group
            1 -> {
                val scope = p1 as G.h_2
                G.h_2.m(scope, "title", OccupationListSingletons.title, 2)

                // One header entry and one child block are added per group, in list order, after
                // the single title entry.
                for (sd in source as List<OccupationGroup>) {
                    val first = sd.parent.entry
                    val type = first.type
                    // A group counts as checked when its type's rawValue equals value read as a
                    // String; a null value matches no non-null rawValue.
                    val isChecked = type.rawValue == (value as String?)
                    val header = type.rawValue
                    val changeCallback = onChange as Function1<*, *>
                    val headerContent = GroupHeaderContent(first, isChecked, onSelect, changeCallback, sd)
                    G.h_2.m(scope, header, b0.a_2(headerContent, true, 626245454), 2)

                    // Child items of the group
                    val keySelector = ItemKeys(13)
                    val others = sd.children
                    val size = others.size
                    val keys = M.v0_2(keySelector, 25, others)
                    val contentType = ContentTypeLambda(7, others)
                    // For this kind, callback holds the selected child as a String, while the else
                    // branch reads the same slot as a sheet state.
                    val selected = callback as String?
                    val childContent = GroupChildrenContent(others, isChecked, selected, changeCallback)
                    scope.n(size, keys, contentType, b0.a_2(childContent, true, -632812321))
                }
            }

            // Option selected: store it, report its label and run the sheet action
            else -> {
                // Order matters: the item is stored in onChange's value first, then its label is
                // reported, and only then does the sheet action run.
                val item = p1 as OptionItem
                (onChange as T.W_2).value = item

                // The label is resolved from the item's string resource through the Context held
                // in source.
                val msg = (source as Context).getString(item.labelRes())
                onSelect(msg)

                val sheetState = callback as R.Q0_2
                // The sheet state from callback is wrapped in a SheetActionBlock and passed with
                // the Jg.c_2 held in value.
                Eg.F_2.A(value as Jg.c_2, null, null, SheetActionBlock(sheetState, null), 3)
            }
        }
    }
}
