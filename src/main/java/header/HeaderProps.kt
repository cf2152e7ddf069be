package header

import android.view.View
import holders.RowHolder
import holders.ViewModelLazy
import uihelpers.getViewTagMap

/** The introduction's props: the map in its root view's tag. */
fun ViewModelLazy.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** Whether the introduction is shown in full rather than as a preview. */
fun ViewModelLazy.isExpanded(): Boolean = getTagMap()["isExpanded"] as? Boolean ?: false

/** The introduction text; null when there is none, "" when the member left it empty. */
fun ViewModelLazy.getIntroduction(): String? = getTagMap()["introduction"] as? String

/** The external link row's props: the map in its root view's tag. */
fun RowHolder.getExternalLinkTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** How many links there are beyond the one shown; missing reads as 0. */
fun RowHolder.extraLinkCount(): Int = getExternalLinkTagMap()["extraLinkCount"] as? Int ?: 0

/** Disables the editor's app bar (its close action) while [state] is saving. */
fun bindAppBar(appBar: View, state: SaveableState) {
    appBar.isEnabled = !state.isSaving
}
