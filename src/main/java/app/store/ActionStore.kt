/*
 * Serves four screens from one store class by switching on variant: scene editing, settings
 * editing, a paged connections list, and profile editing. Each constructor fixes variant, stores
 * its arguments in untyped fields and hands a screen-specific initial state to FlowHolder.
 * handleAction turns an action into a flow of mutations through a variant-specific block. decorate
 * merges in extra mutation sources, either query-driven suggestions or a watched profile query,
 * and reduce folds each mutation into a new copied state. For the list screen, loadPage and
 * cancelJobsFrom keep an ArrayList of page-load jobs in extra, indexed by page position.
 */
package app.store

import app.account.Account
import app.analytics.events.ProfileQuery
import app.analytics.events.ProfileQueryInput
import app.blocks.StoreBlock
import app.callbacks.StoreCallback
import app.dispatch.BackgroundDispatcher
import app.emit.FlowHolder
import app.events.EventBus
import app.feature.ClearMessage
import app.feature.ConnectionsPaging
import app.feature.CursorItem
import app.feature.ErrorState
import app.feature.HideLoadingItem
import app.feature.InitialListState
import app.feature.ListAction
import app.feature.ListActionBlock
import app.feature.ListContent
import app.feature.ListMutation
import app.feature.ListState
import app.feature.ListStates
import app.feature.LoadError
import app.feature.LoadingItem
import app.feature.PageAppended
import app.feature.PageLoadBlock
import app.feature.PageLoaded
import app.feature.ReplaceState
import app.feature.ShowLoadingItem
import app.feature.ShowMessage
import app.flows.MappedFlow
import app.graphql.fragments.ConnectionsPage
import app.graphql.models.RefreshConnectionsMutation
import app.graphql.schema.ConnectionFilter
import app.identity.IdentityMapper
import app.media.MediaPicker
import app.network.ApiException
import app.onboarding.SceneSource
import app.profile.data.ProfileGraphqlSource
import app.profile.data.RemoteConnectionSource
import app.profile.data.RemoteEventSource
import app.profile.data.RemoteInterestSource
import app.profile.data.RemoteSearchSource
import app.profile.edit.AboutChanged
import app.profile.edit.AboutErrorChanged
import app.profile.edit.FormLoaded
import app.profile.edit.HeadlineChanged
import app.profile.edit.InterestsChanged
import app.profile.edit.LoadProfile
import app.profile.edit.LocationChanged
import app.profile.edit.LocationErrorChanged
import app.profile.edit.NameChanged
import app.profile.edit.NameErrorChanged
import app.profile.edit.PhotoChanged
import app.profile.edit.ProfileAction
import app.profile.edit.ProfileActionBlock
import app.profile.edit.ProfileEditState
import app.profile.edit.ProfileLoaded
import app.profile.edit.ProfileMutation
import app.profile.edit.SavingChanged
import app.profile.save.ProfileSaver
import app.session.SessionHolder
import app.settings.SettingsAction
import app.settings.SettingsActionBlock
import app.settings.SettingsCapacityChanged
import app.settings.SettingsCategoryChanged
import app.settings.SettingsDescriptionChanged
import app.settings.SettingsDetailsChanged
import app.settings.SettingsDialogShown
import app.settings.SettingsEndDateChanged
import app.settings.SettingsFinished
import app.settings.SettingsLoading
import app.settings.SettingsLocationChanged
import app.settings.SettingsMessage
import app.settings.SettingsMutation
import app.settings.SettingsNameChanged
import app.settings.SettingsNoteChanged
import app.settings.SettingsResult
import app.settings.SettingsSaving
import app.settings.SettingsStartDateChanged
import app.settings.SettingsState
import app.settings.SettingsSuggestionSelected
import app.settings.SettingsSuggestions
import app.settings.source.SettingsSource
import app.stream.StateStream
import app.streams.EventStreams
import app.sync.LambdaFlow
import app.text.TextResources
import app.ui.UserMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * One store class serving four screens; [variant] selects the behaviour:
 * 0 = scene, 1 = settings, 2 = connections list, 3 = profile editing.
 */
class ActionStore : FlowHolder {

    /**
     * Set once by a constructor and read by handleAction, reduce, decorate and scopeTo; every cast
     * of the Any fields below is valid only for the variant that its constructor set.
     */
    val variant: Int
    /**
     * The five dependency fields hold constructor arguments in parameter order, so their runtime
     * types differ per variant; refresh, for example, casts firstDependency to
     * ProfileGraphqlSource, which holds only for variant 2.
     */
    val firstDependency: Any
    val secondDependency: Any
    val thirdDependency: Any
    val fourthDependency: Any
    val fifthDependency: Any
    /**
     * Holds the page-load job list for variant 2, the search query MutableStateFlow for variants 0
     * and 1, and the EventBus for variant 3.
     */
    val extra: Any
    /**
     * Holds the second search source for variant 0, the graphql source for variant 1 and the
     * ProfileSaver for variant 3; it stays null for variant 2.
     */
    var extraState: Any? = null

    /**
     * Builds the connections list store, starting from InitialListState rather than a ListContent,
     * so the list-only helpers return early until a page arrives.
     */
    constructor(
        graphqlSource: ProfileGraphqlSource,
        interestSource: RemoteInterestSource,
        watchSource: ProfileGraphqlSource,
        eventSource: RemoteEventSource,
        connectionSource: RemoteConnectionSource,
    ) : super(InitialListState) {
        variant = 2
        firstDependency = graphqlSource
        secondDependency = interestSource
        thirdDependency = watchSource
        fourthDependency = eventSource
        fifthDependency = connectionSource
        // Jobs of the page loads started so far, one per loaded page.
        extra = ArrayList<Job>()
    }

    /**
     * Builds the scene store with a fresh SceneState whose details are null, so detail edits
     * change nothing until SetDetails arrives.
     */
    constructor(
        source: SceneSource,
        eventSource: RemoteEventSource,
        searchSource: RemoteSearchSource,
        graphqlSource: ProfileGraphqlSource,
        interestSource: RemoteInterestSource,
        otherSearchSource: RemoteSearchSource,
    ) : super(SceneState(source, false, null, null, emptyList(), false, false, null, false)) {
        variant = 0
        firstDependency = source
        secondDependency = eventSource
        thirdDependency = searchSource
        fourthDependency = graphqlSource
        fifthDependency = interestSource
        extraState = otherSearchSource
        // Search query feeding the suggestions.
        extra = MutableStateFlow("")
    }

    /**
     * Builds the profile editing store and immediately queues the first load.
     */
    constructor(
        backgroundDispatcher: BackgroundDispatcher,
        sessionHolder: SessionHolder,
        graphqlSource: ProfileGraphqlSource,
        mediaPicker: MediaPicker,
        textResources: TextResources,
        profileSaver: ProfileSaver,
        eventBus: EventBus,
    ) : super(ProfileEditState(null, null, null, false)) {
        variant = 3
        firstDependency = backgroundDispatcher
        secondDependency = sessionHolder
        thirdDependency = graphqlSource
        fourthDependency = mediaPicker
        fifthDependency = textResources
        extraState = profileSaver
        extra = eventBus
        // Runs last because handling LoadProfile reads the fields assigned above.
        dispatch(LoadProfile)
    }

    /**
     * Builds the settings store; its layout mirrors the scene constructor, with the graphql source
     * moved to extraState.
     */
    constructor(
        source: SettingsSource,
        eventSource: RemoteEventSource,
        searchSource: RemoteSearchSource,
        otherEventSource: RemoteEventSource,
        otherSearchSource: RemoteSearchSource,
        graphqlSource: ProfileGraphqlSource,
    ) : super(SettingsState(source, false, null, null, emptyList(), false, false, null, false)) {
        variant = 1
        firstDependency = source
        secondDependency = eventSource
        thirdDependency = searchSource
        fourthDependency = otherEventSource
        fifthDependency = otherSearchSource
        extraState = graphqlSource
        // Search query feeding the suggestions.
        extra = MutableStateFlow("")
    }

    /**
     * Runs the refresh mutation and sends nothing on success. Any Exception, ApiException
     * included, replaces the whole list state with an ErrorState wrapping that exception.
     */
    suspend fun refresh(scope: ProducerScope<ListMutation>) {
        try {
            (firstDependency as ProfileGraphqlSource).executor.execute(RefreshConnectionsMutation())
        } catch (e: ApiException) {
            scope.send(ReplaceState(ErrorState(LoadError(e))))
        } catch (e: Exception) {
            scope.send(ReplaceState(ErrorState(LoadError(e))))
        }
    }

    /**
     * Tells whether the page's end cursor differs from the cursor of the item at index. When the
     * state is not ListContent the answer is false. An index past the end, or an item that is not
     * a CursorItem, gives a null item cursor, so the answer is true unless the end cursor is also
     * null. Item cursor "a" against end cursor "a" gives false.
     */
    fun hasNewCursor(index: Int, page: ConnectionsPage?): Boolean {
        val content = currentState() as? ListContent ?: return false
        val itemCursor = (content.items.getOrNull(index) as? CursorItem)?.cursor
        return itemCursor != page?.pageInfo?.endCursor
    }

    // Shows the message, then clears it again after a fixed delay.
    suspend fun showMessage(scope: ProducerScope<ListMutation>, message: UserMessage) {
        scope.send(ShowMessage(message))
        // Suspends the calling coroutine for the whole display time, so callers that must not wait
        // have to launch this separately.
        delay(ConnectionsPaging.messageDuration)
        scope.send(ClearMessage)
    }

    /**
     * Starts loading the page after cursor, using the current count of CursorItems as the new
     * page's slot. With 3 cursor items and 3 jobs, the job in slot 2 is cancelled and removed
     * before the new one is added, leaving 3. With 3 items and 1 job, cancelJobsFrom(2) is out of
     * range, so nothing is cancelled and the list grows to 2.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(scope: ProducerScope<ListMutation>, cursor: String) {
        // No page load is started before a first page has produced ListContent.
        val content = currentState() as? ListContent ?: return
        val size = content.items.filterIsInstance<CursorItem>().size
        val active = extra as ArrayList<Job>
        // With no items and no jobs this calls cancelJobsFrom(-1), which returns at once.
        if (size >= active.size) {
            cancelJobsFrom(size - 1)
        }
        // The job is a child of the producer scope, so it ends when that scope is cancelled. The
        // list keeps it so a later load or cancelJobsFrom can cancel it.
        active.add(scope.launch(block = PageLoadBlock(this, cursor, size, scope, null)))
    }

    /**
     * Variants 0 and 1 wrap their block in LambdaFlow, while 2 and 3 use channelFlow, which lets
     * the block send from coroutines it launches. Any variant other than 0 to 2 takes the profile
     * branch, and an action of the wrong type throws ClassCastException.
     */
    override fun handleAction(action: Any): Flow<Any> = when (variant) {
        0 -> LambdaFlow(SceneActionBlock(action as SceneAction, this, null))
        1 -> LambdaFlow(SettingsActionBlock(action as SettingsAction, this, null))
        2 -> channelFlow(ListActionBlock(action as ListAction, this, null))
        else -> channelFlow(ProfileActionBlock(action as ProfileAction, this, null))
    }

    /**
     * Dispatches on variant in the same way as handleAction, so mutation and state types must
     * match the variant or the casts throw.
     */
    override fun reduce(state: Any, mutation: Any): Any = when (variant) {
        0 -> reduceScene(state as SceneState, mutation as SceneMutation)
        1 -> reduceSettings(state as SettingsState, mutation as SettingsMutation)
        2 -> reduceList(state as ListState, mutation as ListMutation)
        else -> reduceProfile(state as ProfileEditState, mutation as ProfileMutation)
    }

    /**
     * Each case returns a copy. Detail edits use a safe call, so they are ignored while details is
     * null. UpdateName clears selectedId so a typed name no longer points at a picked suggestion.
     * SelectSuggestion sets both fields and empties the suggestion list. No case here resets
     * isDialogShown or isFinished once they are true.
     */
    private fun reduceScene(state: SceneState, mutation: SceneMutation): SceneState {
        val details = state.details
        return when (mutation) {
            is SetLoading -> state.copy(isLoading = mutation.value)
            is SetMessage -> state.copy(message = mutation.value)
            is SetDetails -> state.copy(details = mutation.value)
            is UpdateName -> state.copy(details = details?.copy(selectedId = null, name = mutation.value))
            is SetSuggestions -> state.copy(suggestions = mutation.value)
            is SelectSuggestion -> state.copy(
                details = details?.copy(selectedId = mutation.selection.id, name = mutation.selection.name),
                suggestions = emptyList(),
            )
            is UpdateDescription -> state.copy(details = details?.copy(description = mutation.value))
            is UpdateCategory -> state.copy(details = details?.copy(category = mutation.value))
            is UpdateStartDate -> state.copy(details = details?.copy(startDate = mutation.value))
            is UpdateEndDate -> state.copy(details = details?.copy(endDate = mutation.value))
            is UpdateNote -> state.copy(details = details?.copy(note = mutation.value))
            is SetSaving -> state.copy(isSaving = mutation.value)
            is ShowDialog -> state.copy(isDialogShown = true)
            is SetResult -> state.copy(result = mutation.value)
            is Finish -> state.copy(isFinished = true)
        }
    }

    /**
     * Follows the same rules as reduceScene, with location and capacity added: detail edits are
     * ignored while details is null, typing a name clears selectedId, and the dialog and finished
     * flags are only ever set to true.
     */
    private fun reduceSettings(state: SettingsState, mutation: SettingsMutation): SettingsState {
        val details = state.details
        return when (mutation) {
            is SettingsLoading -> state.copy(isLoading = mutation.value)
            is SettingsMessage -> state.copy(message = mutation.value)
            is SettingsDetailsChanged -> state.copy(details = mutation.value)
            is SettingsNameChanged -> state.copy(details = details?.copy(selectedId = null, name = mutation.value))
            is SettingsSuggestions -> state.copy(suggestions = mutation.value)
            is SettingsSuggestionSelected -> state.copy(
                details = details?.copy(selectedId = mutation.selection.id, name = mutation.selection.name),
                suggestions = emptyList(),
            )
            is SettingsDescriptionChanged -> state.copy(details = details?.copy(description = mutation.value))
            is SettingsCategoryChanged -> state.copy(details = details?.copy(category = mutation.value))
            is SettingsStartDateChanged -> state.copy(details = details?.copy(startDate = mutation.value))
            is SettingsEndDateChanged -> state.copy(details = details?.copy(endDate = mutation.value))
            is SettingsLocationChanged -> state.copy(details = details?.copy(location = mutation.value))
            is SettingsCapacityChanged -> state.copy(details = details?.copy(capacity = mutation.value))
            is SettingsNoteChanged -> state.copy(details = details?.copy(note = mutation.value))
            is SettingsSaving -> state.copy(isSaving = mutation.value)
            is SettingsDialogShown -> state.copy(isDialogShown = true)
            is SettingsResult -> state.copy(result = mutation.value)
            is SettingsFinished -> state.copy(isFinished = true)
        }
    }

    private fun reduceList(state: ListState, mutation: ListMutation): ListState {
        // Fallback used when a load leaves nothing to show.
        val empty = ListStates.empty
        return when (mutation) {
            is ReplaceState -> mutation.state
            is PageLoaded -> {
                val page = mutation.page
                // Starts building at index 0, so a loaded page replaces all earlier items. The
                // filter defaults to ALL_CONNECTIONS, the total is 0 for a null page, and a
                // message is carried over only from existing content.
                val items = ConnectionsPaging.buildItems(state, 0, page, mutation.showLoader)
                val content = ListContent(
                    mutation.filter ?: ConnectionFilter.ALL_CONNECTIONS,
                    page?.totalCount ?: 0,
                    items,
                    (state as? ListContent)?.message,
                )
                // An empty result without a loader falls back to the empty state.
                if (content.visibleItems().isNotEmpty() || content.hasMore() || items.contains(LoadingItem)) {
                    content
                } else {
                    empty
                }
            }
            is PageAppended -> {
                // An append that arrives while the state is not ListContent is dropped.
                val content = state as? ListContent ?: return state
                val page = mutation.page
                // A null page resets the total to 0, while the filter and message survive through
                // copy.
                var totalCount = 0
                if (page != null) {
                    totalCount = page.totalCount
                }
                // Items are rebuilt from mutation.index, so a page reloaded at an earlier slot
                // replaces the items that followed it.
                val updated = content.copy(
                    totalCount = totalCount,
                    items = ConnectionsPaging.buildItems(content, mutation.index, page, mutation.showLoader),
                )
                // Uses the same fallback as PageLoaded, so an append that leaves nothing visible,
                // no more pages and no loader turns the list into the empty state.
                if (updated.visibleItems().isNotEmpty() || updated.hasMore() || updated.items.contains(LoadingItem)) {
                    updated
                } else {
                    empty
                }
            }
            is ShowLoadingItem -> {
                val content = state as? ListContent ?: return state
                // Adds a LoadingItem even when one is already present; HideLoadingItem removes
                // every copy at once.
                content.copy(items = content.items + LoadingItem)
            }
            is HideLoadingItem -> {
                val content = state as? ListContent ?: return state
                content.copy(items = content.items.filter { it !is LoadingItem })
            }
            is ClearMessage -> {
                // Message changes are ignored outside ListContent, so a message delayed past an
                // error or empty state is dropped.
                val content = state as? ListContent ?: return state
                content.copy(message = null)
            }
            is ShowMessage -> {
                val content = state as? ListContent ?: return state
                content.copy(message = mutation.message)
            }
        }
    }

    /**
     * Form edits use a safe call and are ignored until FormLoaded sets a form. Value and error are
     * stored separately per field, so changing a value keeps its error until a matching error
     * mutation arrives. ProfileLoaded fills only headline and interests, not the form.
     */
    private fun reduceProfile(state: ProfileEditState, mutation: ProfileMutation): ProfileEditState {
        val form = state.form
        return when (mutation) {
            is ProfileLoaded -> state.copy(headline = mutation.profile.headline, interests = mutation.profile.interests)
            is FormLoaded -> state.copy(form = mutation.form)
            is NameChanged -> state.copy(form = form?.copy(name = form.name.copy(value = mutation.value)))
            is NameErrorChanged -> state.copy(form = form?.copy(name = form.name.copy(error = mutation.value)))
            is AboutChanged -> state.copy(form = form?.copy(about = form.about.copy(value = mutation.value)))
            is AboutErrorChanged -> state.copy(form = form?.copy(about = form.about.copy(error = mutation.value)))
            is LocationChanged -> state.copy(form = form?.copy(location = form.location.copy(value = mutation.value)))
            is LocationErrorChanged -> state.copy(form = form?.copy(location = form.location.copy(error = mutation.value)))
            is PhotoChanged -> state.copy(form = form?.copy(photo = mutation.value))
            is HeadlineChanged -> state.copy(headline = mutation.value)
            is InterestsChanged -> state.copy(interests = mutation.value)
            is SavingChanged -> state.copy(isSaving = mutation.value)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun decorate(flow: Flow<Any>): Flow<Any> = when (variant) {
        // flatMapLatest cancels the suggestion flow for the previous query each time the query
        // flow emits, so only results for the latest text reach the merged stream.
        0 -> merge(flow, (extra as MutableStateFlow<String>).flatMapLatest(StoreBlock(null, this, 10)))
        1 -> merge(flow, (extra as MutableStateFlow<String>).flatMapLatest(StoreBlock(null, this, 11)))
        3 -> {
            // Reads the session value once, when decorate runs, and throws ClassCastException if
            // it is not an Account; the watched query stays bound to that account.
            val input = ProfileQueryInput(IdentityMapper.toId((secondDependency as SessionHolder).value as Account))
            val query = ProfileQuery(input)
            val results = (thirdDependency as ProfileGraphqlSource).watch(query)
            // Query results are merged with the action mutations, so profile updates from the
            // watch reach reduce alongside user edits.
            merge(flow, MappedFlow(results, 2))
        }
        else -> flow
    }

    override fun scopeTo(stream: StateStream): Flow<Any> = when (variant) {
        // Only the profile store attaches the event bus; every other variant returns the stream
        // unchanged.
        3 -> EventStreams.attach(stream, extra as EventBus, StoreCallback(8))
        else -> stream
    }

    @Suppress("UNCHECKED_CAST")
    fun cancelJobsFrom(index: Int) {
        val active = extra as ArrayList<Job>
        if (index < 0 || index >= active.size) return
        // drop iterates over a new list, so the clear on the next line cannot disturb this loop.
        active.drop(index).forEach { job -> job.cancel(null) }
        active.subList(index, active.size).clear()
    }
}
