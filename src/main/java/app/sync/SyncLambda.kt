/*
 * Groups several unrelated callbacks in one class: switchId picks the branch, and the four untyped
 * fields mean something different in each. Branch 0 stores fetched discover sections, and branch 1
 * stores a page of messages and writes its paging state. Branches 2 and 4 add items to a list
 * scope, branch 3 animates a constraint change, and the last two forward size changes to a sizer.
 * Callers must pass field values of the types each branch casts to, or the cast throws.
 */
package app.sync

import android.util.Size
import androidx.constraintlayout.widget.ConstraintLayout
import camera.CaptureSizer
import camera.PreviewSizer
import camera.SizeState
import cards.FirstItemCard
import com.milarex.android.visit.onboarding.ui.initial.InitialFragment
import composable.ComposableBlock
import constraints.LayoutConstraints
import core.AppException
import data.CaptureTarget
import app.analytics.events.EventNameEmitter
import data.ListEntry
import app.analytics.events.Message
import app.analytics.events.MessageCreator
import app.analytics.events.MessagePageInfo
import app.analytics.events.MessageSendStatus
import data.MessagesByProjectQuery
import app.analytics.events.PageNumber
import app.analytics.events.ProjectId
import app.analytics.events.RowMapperLambda
import databinding.OnboardingBinding
import datetime.DateUnit
import datetime.EmailCondition
import datetime.Instant2
import app.visit.actions.MultiActionFunction
import entries.DiscoverSectionSync
import entries.MessageSync
import extensions.Instant2ExtKt
import feed.ProjectListState
import filtermodel.FilterSection
import filterrows.FilterOptionRow
import filterrows.FilterSingletons
import filterrows.ListItemRow
import filterui.ContentTypeLambda
import filterui.FilterGroupHeader
import filterui.KeySelector
import app.compose.helpers.ComposeUtilsKt
import indexing.IndexedKey
import keying.IndexedKeyLambda
import keys.EntryKey
import lazylist.ListScope
import locale.ContentRef
import locale.ContentTitle
import logging.AppLogger
import mapper.ObservableList
import model.DiscoverSectionDto
import model.ItemIdentifier
import model.ItemWithDate
import model.ItemWithTimestamp
import model.MessageContent
import model.MessageState
import preview.PreviewTarget
import repository.DiscoverRepository
import sections.SecondaryBlock
import shift.InstantShift
import singletons.ListSingletons
import sqldriver.Driver
import state.ExpandedSet
import transitions.Transitions
import java.time.Clock
import java.time.DateTimeException

class SyncLambda(
    val items: Any?,
    val dependency: Any?,
    val projectInfo: Any?,
    val callback: Any?,
    val switchId: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (switchId) {
        0 -> {
            // store the fetched discover sections with a fresh expiry
            for (dto in items as ArrayList<DiscoverSectionDto>) {
                // The expiry is computed from the current instant inside the loop, so sections in
                // one batch can differ slightly in expiresAt.
                val repository = dependency as DiscoverRepository
                val now = Instant2(Clock.systemUTC().instant())
                val expiresAt = ComposeUtilsKt.plusDuration(now, 1, DateUnit.EXPIRY)
                val countryCode = projectInfo as ContentRef
                val languageCode = callback as ContentTitle
                // The country and language stored here are what RefreshDiscoverCoroutine compares
                // with the current locale to decide whether to refetch.
                val section = DiscoverSectionSync(dto, expiresAt, countryCode, languageCode)
                val database = repository.database as AppDatabase
                ObservableList.push(database, MultiActionFunction(section, 11, database))
            }
            Unit
        }
        1 -> {
            val response = items as MessageContent
            val paging = response.paging
            val repository = dependency as CandidacyRepository
            val database = repository.database
            val messageQueries = database.messageQueries
            val projectId = projectInfo as ProjectId
            // Reads the SENT messages already stored for the project before this page is written;
            // the first of them supplies the key for the overlap check.
            val sentBefore = (MessagesByProjectQuery(
                messageQueries,
                projectId,
                RowMapperLambda(MessageCreator(0), 9, messageQueries)
            ).fetchAll() as Iterable<*>).filter { (it as Message).status == MessageSendStatus.SENT }
            val latestKey = (sentBefore.firstOrNull() as Message?)?.id
            val page = callback as PageNumber
            AppLogger.debug("CandidacyRepository", "Fetched page: " + page.value)
            // The overlap check runs only for the first page and only when something was already
            // stored; later pages are stored without it.
            val isFirstPage = page == PageNumber.FIRST
            val rawMessages = response.messages
            if (isFirstPage && latestKey != null) {
                // a first page without any known message means the cache is stale
                if (rawMessages.none { Instant2ExtKt.postSpaceIdOf(it as MessageState) == latestKey }) {
                    AppLogger.debug(
                        "CandidacyRepository",
                        "No overlapping message with the current data. Clearing database..."
                    )
                    // Both the messages and the page info of the project are deleted, so paging
                    // restarts from this page.
                    database.messageQueries.deleteByProjectId(projectId)
                    database.messagePageInfoQueries.deleteByProjectId(projectId)
                }
            }
            val storeDatabase = repository.database
            rawMessages.forEachIndexed { index, item ->
                val message = item as MessageState
                val key = Instant2ExtKt.postSpaceIdOf(message)
                // An ItemIdentifier gets a time from a neighbour's AppCompatImageView value: index
                // 0 takes the second item's value plus one SHORT unit, and any other index takes
                // the previous item's value minus one unit. If that value is null, the current
                // instant is used. ItemWithDate and ItemWithTimestamp use their own value and
                // throw if it is null; other types throw AppException(false, 19).
                val timestamp: Instant2 = when (message) {
                    is ItemIdentifier -> {
                        // place the message right next to its neighbour
                        val neighbour = (if (index == 0) rawMessages.getOrNull(1) else rawMessages[index - 1]) as MessageState?
                        val base = neighbour?.let { Instant2ExtKt.AppCompatImageView(it) }
                            ?: Instant2(Clock.systemUTC().instant())
                        if (index == 0) {
                            ComposeUtilsKt.plusDuration(base, 1, DateUnit.SHORT)
                        } else {
                            InstantShift.minus(base, 1, DateUnit.SHORT)
                        }
                    }
                    is ItemWithDate -> Instant2ExtKt.AppCompatImageView(message)!!
                    is ItemWithTimestamp -> Instant2ExtKt.AppCompatImageView(message)!!
                    else -> throw AppException(false, 19)
                }
                val entry = MessageSync(key, projectId, message, timestamp)
                // Each message is pushed on its own, keyed by postSpaceIdOf, with the project id
                // and the timestamp computed above.
                ObservableList.push(storeDatabase, MultiActionFunction(entry, 13, storeDatabase))
                AppLogger.debug("CandidacyRepository", "Stored: $key")
            }
            var nextPage: PageNumber? = null
            val storedQueries = storeDatabase.messageQueries
            // SENT messages are counted after storing, so the paging below includes this page.
            val sentCount = (MessagesByProjectQuery(
                storedQueries,
                projectId,
                RowMapperLambda(MessageCreator(0), 9, storedQueries)
            ).fetchAll() as Iterable<*>).filter { (it as Message).status == MessageSendStatus.SENT }.size
            val perPage = paging.perPage
            // This is a ceiling division: 45 sent with perPage 20 gives 3 pages. perPage must not
            // be zero, or this throws ArithmeticException.
            val pageCount = (sentCount + perPage - 1) / perPage
            val currentPage = PageNumber(pageCount)
            // nextPage stays null once the stored count reaches total. With total 100 and perPage
            // 20, 45 sent gives next page 3 again, while 40 sent gives page 3.
            if (sentCount < paging.total) {
                // a partly filled page has to be fetched again
                nextPage = if (sentCount % perPage != 0) currentPage else PageNumber(pageCount + 1)
            }
            val instant = Clock.systemUTC().instant()
            val now = Instant2(instant)
            val unit = DateUnit.DAY_BASED
            val zone = EmailCondition.current()
            // The expiry is now plus unit.days days in the current zone. A zone conversion failure
            // becomes AppException(6, e). A DateTimeException or ArithmeticException from the
            // addition is wrapped in an AppException whose message names the instant and unit, and
            // other exceptions pass through.
            val expiresAt = try {
                val zoned = try {
                    instant.atZone(zone.zoneId)
                } catch (e: DateTimeException) {
                    throw AppException(6, e)
                }
                Instant2(zoned.plusDays(Math.multiplyExact(1L, unit.days.toLong())).toInstant())
            } catch (e: Exception) {
                if (e !is DateTimeException && e !is ArithmeticException) {
                    throw e
                }
                throw AppException("Instant $now cannot be represented as local date when adding 1 $unit to it", e)
            }
            val pageInfo = MessagePageInfo(projectId, currentPage, nextPage, paging.total, expiresAt)
            AppLogger.debug("CandidacyRepository", "Insert page info: $pageInfo")
            // INSERT OR REPLACE replaces any existing row that conflicts on a unique key, and
            // notifyQueries follows so that queries on the table learn of the change.
            val pageInfoQueries = storeDatabase.messagePageInfoQueries
            (pageInfoQueries.driver as Driver).execute(
                1189537966,
                "INSERT OR REPLACE INTO MessagePageInfo (projectId, currentPage, nextPage, total, expiresAt) VALUES (?, ?, ?, ?, ?)",
                5,
                RowMapperLambda(pageInfoQueries, 4, pageInfo)
            )
            pageInfoQueries.notifyQueries(1189537966, EventNameEmitter(12))
            Unit
        }
        2 -> {
            val scope = p1 as ListScope
            // The top item is added once, then each section adds a header keyed by its group id,
            // followed by its option rows.
            scope.item(content = FilterSingletons.topItem)
            for (section in items as Iterable<FilterSection>) {
                val group = section.entry.group
                val groupId = group.id
                val expanded = dependency as ExpandedSet
                val isExpanded = expanded.contains(groupId)
                val selected = projectInfo as List<*>
                val onSelect = callback as Function2<*, *, *>
                val header = FilterGroupHeader(selected, group, isExpanded, onSelect, expanded, section)
                scope.item(key = groupId, content = ComposableBlock(header, true, -984390818))
                val options = section.options
                // All options are added as items whether or not the group is expanded; isExpanded,
                // read from the ExpandedSet, is handed to each row instead.
                scope.items(
                    options.size,
                    IndexedKeyLambda(KeySelector(23), 24, options),
                    ContentTypeLambda(options, 2),
                    ComposableBlock(FilterOptionRow(options, isExpanded, selected, onSelect, group), true, -632812321)
                )
            }
            Unit
        }
        3 -> {
            val animated = p1 as Boolean
            val fragment = items as InitialFragment
            // The animated path uses 300 ms and the other uses 250 ms, set on the transition
            // before it starts.
            fragment.transition.setDuration(if (animated) 300L else 250L)
            val root = (dependency as OnboardingBinding).container as ConstraintLayout
            // This is called before applyTo so the constraint change happens inside the started
            // transition; true applies the constraints in projectInfo, false those in callback.
            Transitions.beginDelayed(root, fragment.transition)
            ((if (animated) projectInfo else callback) as LayoutConstraints).applyTo(root)
            Unit
        }
        4 -> {
            val scope = p1 as ListScope
            val state = items as ProjectListState
            val entries = state.primary
            val onOpen = dependency as Function1<*, *>
            val onAction = projectInfo as Function1<*, *>
            // A null primary list yields neither the card nor rows; an empty one yields no card.
            if (entries != null) {
                // the first entry gets its own card
                val first = entries.firstOrNull() as ListEntry?
                if (first != null) {
                    val card = FirstItemCard(first, onOpen, onAction, 5)
                    scope.item(content = ComposableBlock(card, true, 1208777804))
                }
            }
            val extras = state.secondary as Collection<*>?
            if (extras != null && !extras.isEmpty()) {
                // The secondary block, wrapped in leading, heading and trailing items, appears
                // only for a non-null, non-empty secondary list, between the card and the
                // remaining rows.
                scope.item(content = ListSingletons.leading)
                scope.item(content = ListSingletons.heading)
                val onMore = callback as Function1<*, *>
                val block = SecondaryBlock(state, 7, onMore)
                scope.item(content = ComposableBlock(block, true, -1092597814))
                scope.item(content = ListSingletons.trailing)
            }
            // drop(1) skips the entry shown as the card: with entries A, B and C, the card shows A
            // and the rows show B and C.
            val rest = (state.primary ?: emptyList<Any?>()).drop(1)
            scope.items(
                rest.size,
                IndexedKey(EntryKey(6), 5, rest),
                ContentTypeLambda(rest, 10),
                ComposableBlock(ListItemRow(rest, onOpen, onAction), true, -632812321)
            )
            Unit
        }
        5 -> {
            val sizer = callback as PreviewSizer
            val size = p1 as Size
            val sizeState = dependency as SizeState
            val target = projectInfo as PreviewTarget
            // Passes the Size held in items and the newly reported Size p1 to the preview sizer,
            // along with its state and target.
            PreviewSizer.onSizeChanged(items as Size, sizeState, target, sizer, size)
            Unit
        }
        else -> {
            val sizer = callback as CaptureSizer
            val size = p1 as Size
            val sizeState = dependency as SizeState
            val target = projectInfo as CaptureTarget
            // This mirrors branch 5 with a CaptureSizer and a CaptureTarget.
            CaptureSizer.onSizeChanged(items as Size, sizeState, target, sizer, size)
            Unit
        }
    }
}
