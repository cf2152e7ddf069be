/*
 * Holds the page state, which starts with no header, empty id sets, tabs and filters, and an Unset
 * status. handleAction turns incoming PageActions into Actions, and reduce folds each Action into
 * a new copy of the state. transformUpstream adds the header, status and scroll streams loaded for
 * the identifier restored from the saved state.
 */
package app.ui2

import adapters.FunctionAdapter
import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import app.mvi.StateViewModel
import app.util4.TypedWrapper
import app.util2.AppHelper
import app.membership.ApiHolder
import app.membership.SectionLoader
import app.membership.SourceHolder
import loader.SourceLoader
import loadstate.Unset
import mappers.ResultMapper
import profile.ui.actionlist.ActionListKt.restoreIdentifier
import repository.RemoteSource
import repository.UserRepository
import repository.ViewModelDelegate

public class PageViewModel(
    val savedStateHandle: SavedStateHandle,
    val sectionLoader: SectionLoader,
    val sourceLoader: SourceLoader,
    val viewModelDelegate: ViewModelDelegate,
    val userRepository: UserRepository,
    sourceHolder: SourceHolder,
    val profileRepository: ApiHolder,
    val projectRepository: ApiHolder,
    appLink: AppHelper,
    val analytics: Analytics,
    val scrollSource: TypedWrapper,
) : StateViewModel<PageState, PageAction, Action>(
    PageState(
        header = null,
        pinnedIds = emptySet(),
        selectedIds = emptySet(),
        tabs = emptyList(),
        status = Unset,
        filters = emptyList(),
    ),
) {

    /**
     * Load yields a PinnedResult built from its page value, and SelectionChanged yields a
     * SelectionUpdated with the same id and flag; no state is read here.
     */
    override fun handleAction(action: PageAction): Ef.i =
        when (action) {
            is PageAction.Load ->
                Ef.i.l(Action.PinnedResult(action.page))
            is PageAction.SelectionChanged ->
                Ef.i.l(
                    Action.SelectionUpdated(action.id, action.selected),
                )
        }

    /**
     * Pinned ids only grow as a set union, so repeated ids collapse into one and no Action removes
     * any.
     */
    override fun reduce(currentState: PageState, action: Action): PageState =
        when (action) {
            is Action.HeaderResult ->
                currentState.copy(header = action.data)
            is Action.PinnedResult ->
                currentState.copy(pinnedIds = currentState.pinnedIds + action.ids)
            is Action.SelectionUpdated -> {
                // Example: with {1, 2} selected, selecting 3 gives {1, 2, 3} and deselecting 2
                // gives {1, 3}. Deselecting an absent id or reselecting a present one leaves the
                // set unchanged.
                val newSelection =
                    if (action.isSelected)
                        currentState.selectedIds + action.id
                    else
                        currentState.selectedIds - action.id
                currentState.copy(selectedIds = newSelection)
            }
            is Action.StatusResult ->
                currentState.copy(status = action.data)
            is Action.TabsResult ->
                currentState.copy(tabs = action.data)
            is Action.FiltersResult ->
                currentState.copy(filters = action.data)
        }

    // Merges the upstream actions with the streams loaded for the page's arguments.
    override fun transformUpstream(actions: Rf.d_2): Ef.i {
        // restoreIdentifier is called separately for the section, status and scroll sources, each
        // time with the same savedStateHandle.
        val sectionSource = this.sectionLoader.load(restoreIdentifier(this.savedStateHandle))
        val header = Rf.E_2(
            Qf.a_2(sectionSource, 1, FunctionAdapter(20, PageStreamMapper(this, 0))),
            FunctionAdapter(21, PageStreamMapper(this, 2)),
            1,
        )
        val statusSource = this.analytics.fetch(restoreIdentifier(this.savedStateHandle))
        val status = Nf.a_2(
            statusSource,
            1,
            FunctionAdapter(22, PageStreamMapper(this, 3)),
        ).l()
        // The scroll source is cast to RemoteSource, so any other source type fails with
        // ClassCastException when the streams are built.
        val scrollStream =
            (this.scrollSource.source as RemoteSource).observe(restoreIdentifier(this.savedStateHandle))
        val scrollMapper = FunctionAdapter(23, ResultMapper(10))
        return Ef.i.o(
            actions,
            header,
            status,
            Rf.E_2(scrollStream, scrollMapper, 0),
        )
    }
}
