/*
 * Bundles many unrelated callbacks into one function object that takes a single argument and picks
 * its behaviour from an integer kind, casting the three captured values to whatever that branch
 * needs. The branches configure Ktor clients, rewrite cached ordering tables through SQLDelight,
 * bind prepared statements, build Compose lazy lists for choice sheets and result lists, cache
 * block sizes, merge a cached and a remote project search, and bind company and profile views.
 * Casts run only when invoked, so a value of the wrong type fails with ClassCastException at call
 * time, not at construction. Kinds 10, 22, 25 and 27 return the value their last expression
 * produces; every other branch returns Unit.
 */
package app.lambdas

import android.animation.ValueAnimator
import android.net.Uri
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.analytics.events.ColumnAdapters
import app.analytics.events.ColumnTableKey
import app.analytics.events.CompanyId
import app.analytics.events.ItemKey
import app.analytics.events.PostId
import app.analytics.events.PostSpaceId
import app.analytics.events.PostSpaceOrdinalRow
import app.analytics.events.QueryTableEmitter
import app.analytics.events.RelatedPostRow
import app.analytics.events.SqlQueries
import app.analytics.events.StatementBinding
import app.api.ProjectsApi
import app.auth.TokenStore
import app.auth.refresh.TokenRefresher
import app.cache.CacheKey
import app.callbacks.AnimatorReleaseListener
import app.common.ChoiceSheetCloseBlock
import app.common.ListContentType
import app.common.PluginSetup
import app.common.fn.IndexedSelector
import app.company.model.Company
import app.company.ui.CompanyLinkClick
import app.company.ui.CompanyUiState
import app.company.ui.databinding.CompanyHeaderBinding
import app.compose.ListItemKey
import app.config.ApiEnvironment
import app.data.ProfileHeader
import app.data.ProjectSearchDao
import app.data.ProjectSearchRepository
import app.data.ProjectSearchSource
import app.data.SearchResultsCallable
import app.db.CacheDatabase
import app.db.adapters.ColumnAdapterSet
import app.db.queries.EntityQueries
import app.db.tx.TransactionBlock
import app.functions.ItemKeyLambda
import app.functions.RxFunctionAdapter
import app.graphql.schema.EmploymentType
import app.graphql.schema.OptionItem
import app.graphql.schema.PrivacyStatus
import app.images.ImageLoading
import app.locale.LanguageProvider
import app.membership.PostSpaceDto
import app.membership.PostSpaceListDto
import app.membership.PostSummaryDto
import app.model.ProfileChoice
import app.model.ProfileSummary
import app.mvi.StateViewModel
import app.network.ClientSetup
import app.network.plugins.AuthSetup
import app.network.plugins.RequestSetup
import app.network.plugins.TokenRefreshPlugin
import app.network.session.SessionSetup
import app.onboarding.InterestSelectionBinding
import app.onboarding.anim.ProgressUpdateListener
import app.onboarding.listeners.ProgressEndListener
import app.paging.PageResult
import app.post.action.Heading2
import app.post.action.Heading3
import app.post.action.StyledText
import app.post.action.Unsupported
import app.posts.CompanyPostSpaceBlock
import app.posts.cache.PostCache
import app.profile.data.DialogRadioBinding
import app.profile.state.LoadState
import app.profile.state.LoadStateEmpty
import app.profile.state.LoadStateError
import app.profile.state.LoadStateIdle
import app.profile.state.LoadStateLoaded
import app.profile.state.LoadStateLoading
import app.profile.state.ProfileScreenState
import app.profile.ui.ProfilePage
import app.profile.ui.ProfileUiState
import app.profile.ui.ProfileUiViewModel
import app.profile.visibility.ProfileVisibility
import app.projects.AllProjectsFilter
import app.projects.CompanyProjectFilter
import app.projects.ProjectFilter
import app.projects.ProjectSearchDefaults
import app.projects.ProjectSortOrder
import app.resume.ui.EmploymentTypeSheetContent
import app.resume.ui.PrivacyStatusSheetContent
import app.richtext.RichTextBridge
import app.richtext.node.HeadingNode
import app.rx.ConsumerAdapter
import app.search.SearchResultsState
import app.search.data.DisposeAction
import app.search.data.SearchCacheAction
import app.search.data.SearchRequest
import app.search.data.SearchResultSaver
import app.search.history.ItemListState
import app.session.SessionPlugin
import app.session.events.SessionExpiryListener
import app.ui.blocks.EmbedBlockView
import app.ui.blocks.ImageBlockView
import app.ui.blocks.SizeCache
import app.ui.bind.ViewBinderTask
import app.ui.choices.ChoiceSheetContent
import app.ui.choices.ChoiceSheetState
import app.ui.choices.ListItemContent
import app.ui.compose.BindingState
import app.ui.empty.EmptyItemContent
import app.ui.lists.CallbackItemContent
import app.ui.loading.LoadingItemContent
import app.ui.tags.ViewTags
import app.ui.visibility.VisibilityItemContent
import mitaza.MitaZaItemView
import profile.ui.support.ThemeColorUpdater

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

import com.google.android.material.imageview.ShapeableImageView
import com.milarex.android.visit.company.ui.CompanyFragment
import com.milarex.android.visit.company.ui.view.CompanyFollowButton
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.FollowingStatusApiEntity
import com.milarex.android.visit.data.api.entity.v2.LanguageApiEntity
import com.milarex.android.visit.data.database.VisitDatabase_Impl
import com.milarex.android.visit.interest.ui.InterestSelectionController
import com.milarex.android.visit.interest.ui.SelectedInterestController
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment
import com.milarex.android.visit.profile.ui.ProfileFragment

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

/**
 * A single function object whose behaviour is selected by [kind]; the three
 * captured values are handed to the chosen branch.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Reorders its arguments so the function value ends up in first and the other value in second;
     * the kind is passed through unchanged.
     */
    constructor(second: Any?, first: (Any?) -> Any?, third: fg.e_2, kind: Int) :
        this(first, second, third, kind)

    /**
     * Same reordering for callers holding a list and a function: the list becomes second and the
     * function becomes first, while third and the kind keep their places.
     */
    constructor(second: List<*>, third: Any?, first: (Any?) -> Any?, kind: Int) :
        this(first, second, third, kind)

    /**
     * Function casts such as (OptionItem) -> Unit are erased at runtime, so a callback of the
     * wrong parameter type is not caught here and only fails when it is called with an argument it
     * cannot take.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Delivers the picked option to the callback synchronously, before the sheet is closed, so
        // the selection is reported whatever happens to the close coroutine afterwards.
        0 -> {
            val item = p1 as OptionItem
            (first as (OptionItem) -> Unit).invoke(item)
            // launch returns at once, so this branch returns Unit before the sheet has finished
            // closing; the close runs within the lifetime of the captured scope.
            val sheetState = third as R.Q0_2
            (second as CoroutineScope).launch(block = OptionSheetCloseBlock(sheetState, null))
            Unit
        }
        // Configures a Ktor HttpClient. Plugins are installed in this fixed sequence: content
        // negotiation, Auth with the token store, logging, the environment-bound request plugin,
        // and finally the token-refresh plugin.
        1 -> {
            val config = p1 as HttpClientConfig<*>
            // With expectSuccess set, Ktor raises an exception for non-success responses instead
            // of returning them to the caller.
            config.expectSuccess = true
            config.install(ContentNegotiation, ClientSetup(18))
            val tokenStore = first as TokenStore
            config.install(Auth, AuthSetup(tokenStore, 0))
            config.install(Logging, ClientSetup(19))
            val environment = second as ApiEnvironment
            config.install(df.g0.b, RequestSetup(environment, 0))
            val refresher = third as TokenRefresher
            // The refresh plugin receives the same tokenStore instance that was handed to Auth a
            // few steps earlier, together with the refresher.
            config.install(TokenRefreshPlugin, AuthSetup(refresher, tokenStore))
            Unit
        }
        // Size callback for an image block: the measured size, the cache, the string key and the
        // view are passed to ImageBlockView.cacheAspectRatio.
        2 -> {
            val view = third as ImageBlockView
            val size = p1 as Size
            ImageBlockView.cacheAspectRatio(first as SizeCache, second as String, view, size)
            Unit
        }
        // Same pattern as the image block, for an embed block keyed by a CacheKey instead of a
        // string.
        3 -> {
            val view = third as EmbedBlockView
            val size = p1 as Size
            val cacheKey = second as CacheKey
            EmbedBlockView.cacheAspectRatio(first as SizeCache, cacheKey, view, size)
            Unit
        }
        // Same flow as kind 0 with profile types: report the choice first, then launch the close
        // block for the ChoiceSheetState in the captured scope.
        4 -> {
            val choice = p1 as ProfileChoice
            (first as (ProfileChoice) -> Unit).invoke(choice)
            val sheetState = third as ChoiceSheetState
            (second as CoroutineScope).launch(block = ChoiceSheetCloseBlock(sheetState, null))
            Unit
        }
        // Replaces one company's post-space ordering: it deletes every ordinal row for companyId,
        // then writes each space and inserts an ordinal row holding its list index. Example:
        // spaces [A, B, C] give ordinals 0, 1 and 2. An empty list leaves the company with no
        // ordinal rows.
        5 -> {
            val database: CacheDatabase = (first as PostCache).database
            val queries: EntityQueries = database.postSpaceOrdinalQueries
            val companyId = second as CompanyId
            (queries.driver as SqlDriver).execute(
                -28855837,
                "DELETE FROM PostSpaceOrdinalInCompany WHERE companyId = ?",
                1,
                StatementBinding(queries, 17, companyId)
            )
            // Notifies listeners after the delete, so observers see the cleared table even when
            // the loop below inserts nothing.
            queries.notifyQueries(-28855837, QueryTableEmitter(5))
            (third as PostSpaceListDto).postSpaces.forEachIndexed { index, element ->
                val postSpace = element as PostSpaceDto
                // Each post space is written before its ordinal row is inserted. INSERT OR REPLACE
                // overwrites a row whose key conflicts with an existing one instead of failing.
                kf.e_2.p(database, TransactionBlock(CompanyPostSpaceBlock(postSpace, companyId), 19, database))
                // The index comes from forEachIndexed, so ordinals are zero-based and follow the
                // DTO list order exactly.
                val row = PostSpaceOrdinalRow(PostSpaceId(postSpace.id), companyId, index)
                val ordinalQueries: EntityQueries = database.postSpaceOrdinalQueries
                (ordinalQueries.driver as SqlDriver).execute(
                    -385932155,
                    "INSERT OR REPLACE INTO PostSpaceOrdinalInCompany (postSpaceId, companyId, ordinalInCompany) VALUES (?, ?, ?)",
                    3,
                    StatementBinding(ordinalQueries, 18, row)
                )
                // One notification is sent per inserted row, so n spaces produce n notifications
                // after the one sent for the delete.
                ordinalQueries.notifyQueries(-385932155, QueryTableEmitter(6))
            }
            Unit
        }
        // Same delete-then-reinsert scheme for the posts related to postId. Example: related posts
        // [P, Q] for post X give rows (X, P, 0) and (X, Q, 1). An empty list removes all related
        // rows for X.
        6 -> {
            val database: CacheDatabase = (first as PostCache).database
            val queries: EntityQueries = database.postRelatedPostQueries
            val postId = second as PostId
            (queries.driver as SqlDriver).execute(
                340125422,
                "DELETE FROM PostRelatedPost WHERE postId = ?",
                1,
                StatementBinding(queries, 15, postId)
            )
            // Sends the notification for the delete before any inserts, matching the ordering in
            // the post-space branch.
            queries.notifyQueries(340125422, QueryTableEmitter(4))
            (third as List<*>).forEachIndexed { index, element ->
                val relatedPost = element as PostSummaryDto
                kf.e_2.p(database, TransactionBlock(database, 18, relatedPost))
                val row = RelatedPostRow(postId, PostId(relatedPost.id), index)
                val relatedQueries: EntityQueries = database.postRelatedPostQueries
                (relatedQueries.driver as SqlDriver).execute(
                    -612015193,
                    "INSERT OR REPLACE INTO PostRelatedPost (postId, relatedPostId, ordinal) VALUES (?, ?, ?)",
                    3,
                    StatementBinding(relatedQueries, 14, row)
                )
                relatedQueries.notifyQueries(-612015193, QueryTableEmitter(3))
            }
            Unit
        }
        // Builds a choice sheet as one header item followed by one item per choice. The key
        // argument is null, so items are identified only by their position.
        7 -> {
            val receiver = p1 as LazyListScope
            receiver.item(content = ChoiceSheetContent.header)
            val choices = second as List<*>
            val count = choices.size
            val contentType = G.f_2(2, choices)
            val selected = third as ProfileChoice
            val onSelect = first as (Any?) -> Any?
            val itemContent = ListItemContent(choices, selected, onSelect, 0)
            // count equals choices.size, so an empty list renders just the header.
            receiver.items(count, null, contentType, b0.a_2(itemContent, true, -632812321))
            Unit
        }
        // Mirrors the kind 1 client setup, but reads the environment from first and the token
        // store from second. The last plugin is a session plugin built from an expiry listener
        // rather than a token refresher.
        8 -> {
            val config = p1 as HttpClientConfig<*>
            config.expectSuccess = true
            config.install(ContentNegotiation, PluginSetup(24))
            val tokenStore = second as TokenStore
            config.install(Auth, AuthSetup(tokenStore, 2))
            config.install(Logging, PluginSetup(25))
            val environment = first as ApiEnvironment
            config.install(df.g0.b, RequestSetup(environment, 2))
            val listener = third as SessionExpiryListener
            config.install(SessionPlugin, SessionSetup(listener, 1))
            Unit
        }
        // Text-field change handler. While an IME composition is active, the blank flag keeps its
        // old value. Once composition is null, the flag is set from isBlank; for example,
        // committed text of two spaces sets it to true. The field state and the text callback are
        // updated on every call.
        9 -> {
            val value = p1 as TextFieldValue
            val text = value.annotatedString
            if (value.composition == null) {
                (second as MutableState<Boolean>).value = text.text.isBlank()
            }
            (third as MutableState<TextFieldValue>).value = value
            (first as (String) -> Unit).invoke(text.text)
            Unit
        }
        // Builds the project search for one list of occupation types as two halves, cached and
        // remote. The request combines the filter, the occupation types, the country and the
        // current language.
        10 -> {
            val occupationTypes = p1 as List<*>
            val source = first as ProjectSearchSource
            val repository = source.repository as ProjectSearchRepository
            val sortOrder = ProjectSortOrder.RECENT
            val language = LanguageApiEntity((source.languageProvider as LanguageProvider).currentLanguage())
            val filter = second as ProjectFilter
            val country = third as CountryApiEntity
            val request = SearchRequest(filter, occupationTypes, country, language)

            // Cached half: cachedSubject is seeded with an empty list through lazySet before
            // anything subscribes, and cachedDisposables collects its subscription.
            val cachedDisposables = Gf.b_2(0)
            val cachedSubject = dg.b_2<Any>()
            cachedSubject.r.lazySet(emptyList<Any?>())
            val query = request.query
            val clearCache = Nf.c_2(2, SearchCacheAction(repository, 0, query))
            val dao = repository.dao as ProjectSearchDao
            // Selects distinct project columns plus company columns aliased with a company_
            // prefix, joined through the saved results of one query string and ordered by the
            // result table's id. Its single ? placeholder is bound to the request's query just
            // below.
            val roomQuery = D2.E_2.a(
                1,
                "\n            SELECT DISTINCT\n              projects.id,\n              projects.title,\n              projects.lookingFor,\n              projects.hiringTypeAndLabels,\n              projects.isNew,\n              projects.image,\n              projects.isBookmarked,\n              projects.isSupported,\n              projects.location,\n              projects.candidateCount,\n              companies.id as company_id,\n              companies.name as company_name,\n              companies.companyName as company_companyName,\n              companies.avatar as company_avatar,\n              companies.fontColorCode as company_fontColorCode\n            FROM search_queries\n            INNER JOIN search_query_project_results\n            ON search_queries.id = search_query_project_results.searchQueryId\n            INNER JOIN projects \n            ON search_query_project_results.projectId = projects.id\n            INNER JOIN companies\n            ON projects.companyId = companies.id\n            WHERE `query` = ?\n            ORDER BY search_query_project_results.id\n        "
            )
            // Index 1 is used because SQLite statement parameters are numbered from one.
            roomQuery.b(1, query)
            // These four names are exactly the tables the SQL joins; they must be kept in step
            // with the query text whenever it changes.
            val tables = arrayOf("search_queries", "search_query_project_results", "projects", "companies")
            val cachedProjects = D2.E_2.b(
                dao.database as VisitDatabase_Impl,
                false,
                tables,
                SearchResultsCallable(dao, 6, roomQuery)
            )
            val cachedStream: Ef.i<*> = Qf.a_2(clearCache, 0, cachedProjects)
            val onCachedError: (Throwable) -> Unit = cachedSubject::onError
            val onCachedNext: (Any) -> Unit = cachedSubject::onNext
            val onNextStub = bg.a_2.t
            val emptyConsumer = Kf.c_2.d
            val onErrorStub = bg.a_2.s
            val missingErrorConsumer = Kf.c_2.e
            // Subscribes the cached stream with the subject's onNext and onError. Each is wrapped
            // in a ConsumerAdapter unless it is identical to a stub reference, in which case a
            // shared consumer is used instead. The returned handle is kept in cachedDisposables.
            cachedDisposables.a(
                cachedStream.p(
                    if (onCachedNext === onNextStub) emptyConsumer else ConsumerAdapter(5, onCachedNext),
                    if (onCachedError === onErrorStub) missingErrorConsumer else ConsumerAdapter(5, onCachedError),
                    Kf.c_2.c
                )
            )
            val cachedResults = Rf.p_2(cachedSubject, DisposeAction(cachedDisposables, 0), 0)

            // Remote half, built like the cached half with its own subject and container, but its
            // subject is seeded with Unit instead of an empty list.
            val remoteDisposables = Gf.b_2(0)
            val remoteSubject = dg.b_2<Any>()
            remoteSubject.r.lazySet(Unit)
            // A company filter calls the API directly with sort "recent", the occupation types as
            // a set (so duplicates collapse) and the default statuses and categories. The
            // all-projects filter loads through the repository and applies one SearchResultSaver
            // step. The when expression must be exhaustive, so it compiles only while these are
            // the only filter types.
            val projects: Ef.q_2<*> = when (filter) {
                is CompanyProjectFilter -> (repository.api as ProjectsApi).searchCompanyProjects(
                    filter.companyId,
                    "recent",
                    occupationTypes.toSet(),
                    ProjectSearchDefaults.defaultStatuses,
                    ProjectSearchDefaults.defaultCategories
                )
                is AllProjectsFilter -> Sf.d_2(
                    Rf.r_2(repository.loadProjects(filter)),
                    RxFunctionAdapter(6, SearchResultSaver(repository, request, 0)),
                    0
                )
            }
            // Both paths then pass through a second SearchResultSaver step, so the all-projects
            // path goes through two saver steps and the company path through one.
            val savedProjects: Ef.q_2<*> = Sf.d_2(projects, RxFunctionAdapter(7, SearchResultSaver(repository, request, 1)), 1)
            val onRemoteError: (Throwable) -> Unit = remoteSubject::onError
            val onRemoteNext: (Any) -> Unit = remoteSubject::onNext
            // This subscription passes only next and error consumers, unlike the cached one, which
            // also receives a third argument.
            remoteDisposables.a(
                savedProjects.d(
                    if (onRemoteNext !== onNextStub) ConsumerAdapter(5, onRemoteNext) else emptyConsumer,
                    if (onRemoteError === onErrorStub) missingErrorConsumer else ConsumerAdapter(5, onRemoteError)
                )
            )
            val remoteResults = Rf.p_2(remoteSubject, DisposeAction(remoteDisposables, 1), 0)
            // The returned value combines cachedResults and remoteResults through
            // ResultMerger(27).
            Ef.i.e(cachedResults, remoteResults, RxFunctionAdapter(5, ResultMerger(27)))
        }
        // Same size-caching pattern, applied to a MitaZaItemView with a string key.
        11 -> {
            val outputView = third as MitaZaItemView
            val updatedSize = p1 as Size
            MitaZaItemView.cacheAspectRatio(first as SizeCache, second as String, outputView, updatedSize)
            Unit
        }
        // A null item list is treated as empty, so nothing renders instead of failing. Keys come
        // from ListItemKey, and the click and long-click callbacks are taken from first and third.
        12 -> {
            val receiver = p1 as LazyListScope
            val items: List<*> = (second as ItemListState).items ?: emptyList<Any?>()
            val keySelector = ItemKeyLambda(18)
            val count = items.size
            val key = ListItemKey(keySelector, 18, items)
            val contentType = G.f_2(3, items)
            val onClick = first as (Any?) -> Any?
            val onLongClick = third as (Any?) -> Any?
            val itemContent = CallbackItemContent(items, onClick, onLongClick, 0)
            receiver.items(count, key, contentType, b0.a_2(itemContent, true, -632812321))
            Unit
        }
        // Binds the first two statement parameters, which SQLDelight numbers from zero. The
        // column-table key is encoded through the query's key adapter and the item key through the
        // shared item-key adapter.
        13 -> {
            val statement = p1 as SqlPreparedStatement
            val queries = first as SqlQueries
            val keyAdapter = (queries.adapter as ColumnAdapterSet).keyAdapter as ConsumerAdapter
            statement.bindString(0, keyAdapter.encode(second as ColumnTableKey) as String?)
            statement.bindString(1, ColumnAdapters.itemKeyAdapter.encode(third as ItemKey) as String?)
            Unit
        }
        // Binds the string from first at index 0 and the post space id, encoded as a Long, at
        // index 1; second is not read in this branch.
        14 -> {
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, first as String?)
            statement.bindLong(1, ColumnAdapters.postSpaceIdAdapter.encode(third as PostSpaceId) as Long?)
            Unit
        }
        // Passes the scope's canvas and the same paint to o0.o_2.n twice, first with second and
        // then with third.
        15 -> {
            val scope = p1 as DrawScope
            val canvas = scope.drawContext.canvas
            val paint = first as o0.H_2
            o0.o_2.n(canvas, paint, second as D5.p_2)
            o0.o_2.n(canvas, paint, third as D5.p_2)
            Unit
        }
        // Lists every element of second without keys; contentType and each row's content come from
        // ListContentType and the row function in third.
        16 -> {
            val receiver = p1 as LazyListScope
            val list = second as List<*>
            val count = list.size
            val contentType = ListContentType(list, 5)
            val rowContent = third as Function3<*, *, *, *>
            val onClick = first as (Any?) -> Any?
            val itemContent = ListItemContent(list, rowContent, onClick, 1)
            receiver.items(count, null, contentType, b0.a_2(itemContent, true, -632812321))
            Unit
        }
        // Lists employment types under a header keyed "title". Compose requires lazy-list keys to
        // be unique, so ListItemKey must never produce the string "title" for an item.
        17 -> {
            val receiver = p1 as LazyListScope
            receiver.item(key = "title", content = EmploymentTypeSheetContent.title)
            val keySelector = IndexedSelector(12)
            val types = second as List<*>
            val count = types.size
            val key = ListItemKey(keySelector, 24, types)
            val contentType = ListContentType(types, 6)
            val selected = third as EmploymentType
            val onSelect = first as (Any?) -> Any?
            val itemContent = ListItemContent(types, selected, onSelect, 2)
            receiver.items(count, key, contentType, b0.a_2(itemContent, true, -632812321))
            Unit
        }
        // Lists privacy statuses between a title and a trailing divider and description. The keys
        // "title", "divider" and "description" must stay distinct from every key that ListItemKey
        // produces.
        18 -> {
            val receiver = p1 as LazyListScope
            receiver.item(key = "title", content = PrivacyStatusSheetContent.title)
            val keySelector = IndexedSelector(14)
            val statuses = second as List<*>
            val count = statuses.size
            val key = ListItemKey(keySelector, 26, statuses)
            val contentType = ListContentType(statuses, 7)
            val selected = third as PrivacyStatus
            val onSelect = first as (Any?) -> Any?
            val itemContent = ListItemContent(statuses, selected, onSelect, 3)
            receiver.items(count, key, contentType, b0.a_2(itemContent, true, -632812321))
            receiver.item(key = "divider", content = PrivacyStatusSheetContent.divider)
            receiver.item(key = "description", content = PrivacyStatusSheetContent.description)
            Unit
        }
        // Adds a single unkeyed item whose content receives the callback, the visibility value and
        // the expanded state.
        19 -> {
            val receiver = p1 as LazyListScope
            val visibility = second as ProfileVisibility
            val expanded = third as MutableState<*>
            val onSelect = first as (Any?) -> Any?
            val content = VisibilityItemContent(onSelect, visibility, expanded, 3)
            receiver.item(content = b0.a_2(content, true, -1696596607))
            Unit
        }
        // Animates the progress bar from its current value to p1 times ten; for example, p1 = 7
        // animates toward 70. The end listener receives the same target, and
        // AnimatorReleaseListener receives the animator itself.
        20 -> {
            val target = (p1 as Int) * 10
            val binding = first as InterestSelectionBinding
            val animator = ValueAnimator.ofInt((binding.progressBar as ProgressBar).progress, target)
            animator.addUpdateListener(second as ProgressUpdateListener)
            // The 150 ms duration and the fragment's interpolator are set before start, so they
            // apply to this run of the animation.
            animator.duration = 150L
            animator.interpolator = (third as InterestSelectionFragment).progressInterpolator
            animator.addListener(ProgressEndListener(binding, target))
            animator.addListener(AnimatorReleaseListener(1, animator))
            animator.start()
            Unit
        }
        // Renders exactly one of four states. Loading and Idle share one "Loading" item, Empty
        // shows a "LoadedEmpty" item, Loaded shows one unkeyed item per entry, and Error shows an
        // "Error" item. first is read only in the loaded case and third only in the error case.
        21 -> {
            val receiver = p1 as LazyListScope
            when (val data = second as LoadState) {
                is LoadStateLoading, LoadStateIdle -> {
                    receiver.item(key = "Loading", content = LoadingItemContent.loading)
                }
                is LoadStateEmpty -> {
                    val content = EmptyItemContent(6, data)
                    receiver.item(key = "LoadedEmpty", content = b0.a_2(content, true, 2020885426))
                }
                is LoadStateLoaded -> {
                    val items = data.items
                    val count = items.size
                    val contentType = LoadedItemType(10, items)
                    val onClick = first as (Any?) -> Any?
                    val itemContent = LoadedItemContent(items, onClick, 2)
                    receiver.items(count, null, contentType, b0.a_2(itemContent, true, -632812321))
                }
                is LoadStateError -> {
                    val onRetry = third as () -> Any?
                    val content = ErrorItemContent(7, onRetry)
                    receiver.item(key = "Error", content = b0.a_2(content, true, 1204838196))
                }
            }
            Unit
        }
        // Turns a heading node into a block. Tag "h2" gives Heading2, "h3" gives Heading3, and any
        // other tag gives Unsupported with a message naming it; for example, h4 gives "<heading:
        // h4> is not supported". Each path takes exactly one id, so an exhausted iterator makes
        // next throw NoSuchElementException.
        22 -> {
            val spans = p1 as List<*>
            val styled: StyledText = RichTextBridge.toStyledText(first as RichTextBridge, spans)
            val node = second as HeadingNode
            val tag = node.tag
            val isH2 = tag == "h2"
            val annotations = styled.annotations
            val ids = third as Iterator<*>
            val text = styled.text
            if (isH2) {
                val id = ids.next() as String
                val spanStyles = styled.spans()
                K4.i.I(Heading2(id, text, spanStyles, annotations))
            } else if (tag == "h3") {
                val id = ids.next() as String
                val spanStyles = styled.spans()
                K4.i.I(Heading3(id, text, spanStyles, annotations))
            } else {
                val id = ids.next() as String
                val message = "<heading: " + node.tag + "> is not supported"
                // The unsupported block keeps only the id, the plain text and the message; span
                // styles and annotations are dropped.
                K4.i.I(Unsupported(id, text, message))
            }
        }
        // Binds the company header only when the state holds a company; a null company leaves
        // every view as it was.
        23 -> {
            val state = p1 as CompanyUiState
            val company: Company? = state.company
            if (company != null) {
                val binding = first as CompanyHeaderBinding
                val nameView = binding.nameText as TextView
                val name = company.name
                nameView.text = name
                // The toolbar shows the company name only while the app bar is collapsed.
                val title = if (!(second as CompanyFragment).appBarState.collapsed) null else name
                (binding.toolbar as Toolbar).title = title
                // A website equal to Uri.EMPTY is treated as no website, so companyUrlText is null
                // in both cases and the URI's string form in every other case.
                var websiteText: String? = null
                var website: Uri? = company.website
                if (website != null) {
                    if (website == Uri.EMPTY) {
                        website = null
                    }
                    if (website != null) {
                        websiteText = website.toString()
                    }
                }
                // Every variable put is followed by its own refresh, so each bound state triggers
                // four refreshes in total.
                BindingState.variables(binding).put("companyUrlText", websiteText)
                BindingState.refresh(binding)
                // Both click handlers hold the fragment only through this shared WeakReference,
                // and they differ only in the mode passed to CompanyLinkClick: 0 for the URL
                // handler and 1 for the location handler.
                val fragmentReference = third as WeakReference<*>
                val onUrlClick = CompanyLinkClick(fragmentReference, 0)
                BindingState.variables(binding).put("onUrlClick", onUrlClick)
                BindingState.refresh(binding)
                BindingState.variables(binding).put("companyLocationText", company.location)
                BindingState.refresh(binding)
                val onLocationClick = CompanyLinkClick(fragmentReference, 1)
                BindingState.variables(binding).put("onLocationClick", onLocationClick)
                BindingState.refresh(binding)
                val coverView = binding.coverImage as ImageView
                val imageOptions = IndexedSelector(21)
                ImageLoading.loadImage(coverView, company.coverImage, imageOptions)
                ImageLoading.loadAvatar(binding.avatarImage as ShapeableImageView, company.avatar)
                val followButton = binding.followButton as CompanyFollowButton
                followButton.isEnabled = true
                val followingStatus: FollowingStatusApiEntity? = company.followingStatus
                // A missing following status shows the button unchecked; the button is enabled in
                // either case.
                followButton.isChecked = if (followingStatus != null) followingStatus.isFollowing else false
                // Runs after every field has been set, so it sees the fully bound header.
                CompanyFragment.bindHeader(binding, true)
            }
            Unit
        }
        // Stores the latest state under the "state" tag and posts one reusable bind task to the
        // root view. The task is cached under "bindRunnable" so that removeCallbacks, which
        // matches by identity, can cancel the pending run; quick successive updates therefore
        // collapse into one pending post.
        24 -> {
            val state = p1 as ProfileUiState
            val binding = first as DialogRadioBinding
            ViewTags.tagsOf(binding).put("state", state)
            val tags = ViewTags.tagsOf(binding)
            var bindTask = tags["bindRunnable"]
            if (bindTask == null) {
                bindTask = ViewBinderTask(1, binding)
                tags.put("bindRunnable", bindTask)
            }
            val runnable = bindTask as Runnable
            val root: View = binding.root as CoordinatorLayout
            root.removeCallbacks(runnable)
            root.post(runnable)
            // The two controllers receive their data right away, unlike the view binding above,
            // which is deferred.
            val interestItems = state.interestItems()
            (second as InterestSelectionController).setData(interestItems)
            val selected = state.selectedInterests
            (third as SelectedInterestController).setData(selected)
            Unit
        }
        // Appends a loaded page to the current interests and records an index range in the two
        // IntRefs. first gets the current size minus one, and third gets that value plus the page
        // size. Example: 5 existing interests and 3 loaded give 4 and 7; with no existing
        // interests the start is -1.
        25 -> {
            val pageResult = p1 as PageResult
            val viewModel: StateViewModel<*, *, *> = second as ProfileUiViewModel
            val start = (viewModel.state as ProfileUiState).interests.size - 1
            (first as Ref.IntRef).element = start
            val loaded = pageResult.items
            val end = loaded.size + start
            (third as Ref.IntRef).element = end
            val interests = (viewModel.state as ProfileUiState).interests.toMutableList()
            interests.addAll(loaded)
            // Returns a new page holding the merged copy of the interests; the state read from the
            // view model is not modified here.
            ProfilePage(interests, pageResult.hasNext)
        }
        // Null search results are treated as empty. Items are unkeyed, and the click and
        // long-click callbacks come from first and third.
        26 -> {
            val receiver = p1 as LazyListScope
            val results: List<*> = (second as SearchResultsState).results ?: emptyList<Any?>()
            val count = results.size
            val contentType = G.f_2(5, results)
            val onClick = first as (Any?) -> Any?
            val onLongClick = third as (Any?) -> Any?
            val itemContent = CallbackItemContent(results, onClick, onLongClick, 1)
            receiver.items(count, null, contentType, b0.a_2(itemContent, true, -632812321))
            Unit
        }
        27 -> {
            // Swaps in the placeholder, fallback or error painter where one was given.
            var imageState = p1 as w3.h_2
            // A w3.f_2 state is rebuilt with the placeholder. A w3.e_2 state keeps its result and
            // gets the fallback when result.c is a G3.m, or the error painter otherwise. A null
            // replacement leaves the state as it was, and any other state type is returned
            // unchanged.
            if (imageState is w3.f_2) {
                val placeholder = first as t0.b_2?
                if (placeholder != null) {
                    imageState = w3.f_2(placeholder)
                }
            } else if (imageState is w3.e_2) {
                val result = imageState.b
                if (result.c is G3.m) {
                    val fallback = second as t0.b_2?
                    if (fallback != null) {
                        imageState = w3.e_2(fallback, result)
                    }
                } else {
                    val error = third as t0.b_2?
                    if (error != null) {
                        imageState = w3.e_2(error, result)
                    }
                }
            }
            imageState
        }
        else -> {
            // Default branch for every other kind. It posts a ThemeColorUpdater to the view, so
            // the colour change runs later on that view's thread rather than inside this call.
            val visible = p1 as Boolean
            val fragment = third as ProfileFragment
            (first as View).post(ThemeColorUpdater(fragment, visible))
            val toolbar = (second as ProfileHeader).toolbar as Toolbar
            // The title is the profile name only while visible is true and a profile is loaded; in
            // any other case it is cleared to null.
            val profile: ProfileSummary? = (fragment.viewModel().uiState.current() as ProfileScreenState).profile
            var title: String? = null
            if (profile != null) {
                val name = profile.name
                if (visible) {
                    title = name
                }
            }
            toolbar.title = title
            Unit
        }
    }
}
