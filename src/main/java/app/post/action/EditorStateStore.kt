/*
 * Keeps the editor's PostState for the post identified by documentKey. ActionFlowBody turns each
 * InteractionAction into a flow of EditAction mutations, and reduce folds each mutation into a
 * copied state. mergeEffects joins those action mutations with flows that watch local database
 * queries and fetch pipelines for the same key, so state also changes when stored data changes.
 * toggleLike reads the current state to avoid starting a second like request for a post whose
 * request is still running.
 */
package app.post.action

import app.analytics.events.CursorConversion
import app.analytics.events.CursorMapping
import app.analytics.events.EntityFactory
import app.analytics.events.ListEntityFactory
import app.analytics.events.PostId
import app.analytics.events.PostQuery
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.flows.MappedFlow
import app.operators.FilteredFlow
import app.profile.data.ApiException
import app.profile.data.ConnectionException
import app.profile.data.DataStoreSpec
import app.profile.data.PostFlowProvider
import app.profile.data.PostQuerySource
import app.profile.data.PostTask
import app.profile.data.ResultQueue
import app.repository.DocumentRepository
import app.repository.SessionCache
import app.rows.RowFactory
import app.session.ComponentWrapper
import app.store.BaseStore
import app.stream.StoreMappedFlow
import app.util3.ContentParsers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Starts with no post, writer, company, space or related posts, with empty lists and sets, and
 * with nothing marked or expanded; mutations fill these fields later.
 */
class EditorStateStore(
    val backgroundDispatcher: CoroutineDispatcher,
    val documentKey: PostId,
    val parsers: ContentParsers,
    val draftLoader: PostTask,
    val fetchPipeline: PostFlowProvider,
    val insertHandler: PostTask,
    val pageLoader: PostQuerySource,
    val saveHandler: PostTask,
    val localSaveHandler: PostTask,
    val remoteSaveHandler: PostTask,
    val sessionLoader: PostQuerySource,
    val sessionCache: SessionCache,
    val dataStore: DataStoreSpec,
    val resultQueue: ResultQueue,
    val eventSource: PostFlowProvider,
    val repository: DocumentRepository,
    val actionSource: PostFlowProvider,
    val session: ComponentWrapper,
) : BaseStore<InteractionAction, EditAction, PostState>(
    PostState(
        post = null,
        blocks = emptyList(),
        writer = null,
        company = null,
        postSpace = null,
        companyPosts = emptyList(),
        isMarked = false,
        relatedPosts = null,
        isTaggedUsersExpanded = false,
        expandedTaggedUserIds = emptySet(),
        likeRequestingPostIds = emptySet(),
        postConversion = emptyList(),
        companyProjects = emptyList(),
        taggedUsers = emptyList(),
    ),
) {

    /**
     * A new channelFlow is built for each action, and ActionFlowBody receives both the action and
     * this store, so the mutations it sends become the returned flow.
     */
    override fun handleAction(action: InteractionAction): Flow<EditAction> =
        channelFlow(ActionFlowBody(action, this))

    /**
     * Returns a copy of the state with only the fields the mutation names changed; SetPost is the
     * only branch that changes blocks, and it sets post in the same step.
     */
    override fun reduce(state: PostState, mutation: EditAction): PostState =
        when (mutation) {
            is SetPost -> state.copy(post = mutation.post, blocks = mutation.blocks)
            is SetWriter -> state.copy(writer = mutation.writer)
            is SetCompany -> state.copy(company = mutation.company)
            is SetPostSpace -> state.copy(postSpace = mutation.postSpace)
            is SetPostConversion -> state.copy(postConversion = mutation.postConversion)
            is SetCompanyPosts -> state.copy(companyPosts = mutation.posts)
            is SetCompanyProjects -> state.copy(companyProjects = mutation.projects)
            is SetTaggedUsers -> state.copy(taggedUsers = mutation.taggedUsers)
            is SetRelatedPosts -> state.copy(relatedPosts = mutation.posts)
            is SetLikeRequesting ->
                state.copy(
                    likeRequestingPostIds =
                        if (mutation.isRequesting) {
                            // Set operations make repeats harmless: adding an id that is already
                            // present, or removing one that is absent, leaves the set unchanged,
                            // e.g. {a} plus a stays {a}.
                            state.likeRequestingPostIds.plus(mutation.postId)
                        } else {
                            state.likeRequestingPostIds.minus(mutation.postId)
                        },
                )
            is MarkPost -> state.copy(isMarked = true)
            is ExpandTaggedUser ->
                state.copy(
                    expandedTaggedUserIds = state.expandedTaggedUserIds.plus(mutation.userId),
                )
            is ButtonVariantStyle -> state.copy(isTaggedUsersExpanded = mutation.expanded)
        }

    /**
     * All sources below run concurrently once the merged flow is collected; database sources
     * re-emit when their query is invalidated, and distinctUntilChanged drops re-emissions whose
     * value did not change.
     */
    override fun mergeEffects(effects: Flow<EditAction>): Flow<Any> {
        // The observed post stream is wrapped together with this store, unlike the query sources
        // below, which are mapped on their own.
        val postMutations = StoreMappedFlow(fetchPipeline.observe(documentKey), this, 8)

        // Each query takes its database and its dispatcher from the same task's localDatabase, so
        // rows are read and mapped on that dispatcher.
        val writerDatabase = insertHandler.localDatabase
        val writerQueries = writerDatabase.database.writerQueries
        // mapToOneOrNull yields null when no writer row exists for documentKey, so a missing
        // writer arrives as a null value rather than as no emission.
        val writerMutations =
            MappedFlow(
                PostQuery(writerQueries, documentKey, CursorMapping(RowFactory(5), 29, writerQueries), 0.toByte())
                    .asFlow()
                    .mapToOneOrNull(writerDatabase.dispatcher)
                    .distinctUntilChanged(),
                21,
            )

        val companyDatabase = pageLoader.localDatabase
        val companyQueries = companyDatabase.database.companyQueries
        val companyMutations =
            MappedFlow(
                PostQuery(companyQueries, documentKey, CursorConversion(RowFactory(3), 25, companyQueries))
                    .asFlow()
                    .mapToOneOrNull(companyDatabase.dispatcher)
                    .distinctUntilChanged(),
                22,
            )

        val postSpaceDatabase = saveHandler.localDatabase
        val postSpaceQueries = postSpaceDatabase.database.postSpaceQueries
        val postSpaceMutations =
            MappedFlow(
                PostQuery(postSpaceQueries, documentKey, CursorMapping(EntityFactory(0), 8, postSpaceQueries))
                    .asFlow()
                    .mapToOneOrNull(postSpaceDatabase.dispatcher)
                    .distinctUntilChanged(),
                23,
            )

        val conversionDatabase = sessionLoader.localDatabase
        val conversionQueries = conversionDatabase.database.postConversionQueries
        // Conversion rows arrive as a whole list, which is empty when nothing matches, and an
        // unchanged list after a re-query is dropped.
        val conversionMutations =
            MappedFlow(
                PostQuery(
                    conversionQueries,
                    documentKey,
                    CursorMapping(RowFactory(4), 25, conversionQueries),
                    0.toByte(),
                )
                    .asFlow()
                    .mapToList(conversionDatabase.dispatcher)
                    .distinctUntilChanged(),
                24,
            )

        // Restarts the inner work whenever the observed post yields a new value.
        val companyPostsMutations =
            TransformedMutationFlow(
                FilteredFlow(MappedFlow(fetchPipeline.observe(documentKey), 25), 6)
                    .distinctUntilChanged()
                    .transformLatest(LatestTransform(this, 0)),
                0,
            )
        // Uses the same restart pattern as company posts but has no FilteredFlow step, so every
        // distinct mapped value cancels the unfinished transform and starts it again.
        val companyProjectsMutations =
            TransformedMutationFlow(
                MappedFlow(fetchPipeline.observe(documentKey), 26)
                    .distinctUntilChanged()
                    .transformLatest(LatestTransform(this, 1)),
                1,
            )

        val taggedUserDatabase = repository.localDatabase
        val taggedUserQueries = taggedUserDatabase.database.taggedUserQueries
        // Tagged users are read as a list, in the same way as conversions.
        val taggedUserMutations =
            MappedFlow(
                PostQuery(taggedUserQueries, documentKey, CursorMapping(ListEntityFactory(3), 13, taggedUserQueries))
                    .asFlow()
                    .mapToList(taggedUserDatabase.dispatcher)
                    .distinctUntilChanged(),
                19,
            )

        // Values are interleaved in arrival order with no priority; effects is included so
        // mutations from handled actions reach the same output as the database-driven ones.
        return merge(
            effects,
            postMutations,
            writerMutations,
            companyMutations,
            postSpaceMutations,
            conversionMutations,
            companyPostsMutations,
            companyProjectsMutations,
            taggedUserMutations,
            MappedFlow(actionSource.observe(documentKey), 20),
        )
    }

    // Keeps the post marked as requesting while the like or unlike call runs.
    suspend fun toggleLike(
        collector: ProducerScope<EditAction>,
        postId: PostId,
        local: Boolean,
    ) {
        // Checks the current state: if this post is already requesting, the call sends nothing and
        // returns, so a repeat tap during a running request is ignored.
        if (!value.likeRequestingPostIds.contains(postId)) {
            collector.send(SetLikeRequesting(postId = postId, isRequesting = true))
            try {
                // The local flag selects which handler does the work; both handlers receive only
                // the post id.
                if (local) {
                    localSaveHandler.execute(postId)
                } else {
                    remoteSaveHandler.execute(postId)
                }
            } catch (t: ApiException) {
                // Only ApiException and ConnectionException become error events; any other
                // exception still passes through finally and then propagates.
                emitEvent(ErrorEvent(t))
            } catch (t: ConnectionException) {
                emitEvent(ErrorEvent(t))
            } finally {
                // Clears the requesting flag after success and after a reported error, so the post
                // can be liked again.
                collector.send(SetLikeRequesting(postId = postId, isRequesting = false))
            }
        }
    }
}
