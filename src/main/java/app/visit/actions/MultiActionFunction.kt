/*
 * Runs one of many unrelated callback bodies, chosen by the integer action code, by casting the
 * two captured values and the single input to the types that body expects. Codes 5 through 25
 * receive a SQLDelight transaction. They copy API response objects into local tables, writing each
 * row with INSERT OR REPLACE or an upsert helper and then notifying the query listeners. Related
 * rows such as users, companies, projects, messages and timeslots are written by creating new
 * instances of this class with another code and running them in nested transactions, so one stored
 * candidacy or post can fan out through several codes. The remaining codes do UI and client setup
 * work: toasts, back navigation, Compose state updates, a save button, an HTTP client
 * configuration and a dialog dismissal. Which capture is the database differs by code: codes 11,
 * 12, 13, 19, 24 and 25 expect it in second, and the other database codes expect it in first.
 */
package app.visit.actions

import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import app.profile.action.Analytics
import app.profile.action.AnalyticsEvent
import app.api.CandidacyResponse
import app.api.CompanyResponse
import app.api.DiscoverPollResponse
import app.api.MeetupProjectResponse
import app.api.NotificationResponse
import app.api.PostConversionResponse
import app.api.PostResponse
import app.api.PostSummaryResponse
import app.api.PremiumEntryResponse
import app.api.PremiumSubscriptionResponse
import app.api.ProjectResponse
import app.api.StatusMessage
import app.api.TextMessage
import app.api.UserResponse
import app.api.VisitSuggestionMessage
import app.bind.ValueBinderFunction
import app.binders.StatementBinder
import app.binding.BirthdayEditBinding
import app.api.fieldsets.NullableBirthDate
import app.apply.CaptureFunction
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlDriver
import app.client.ApiClientProvider
import app.data.AffectedTablesFunction
import app.data.BinderFunction
import app.data.Candidacy
import app.data.CandidacyId
import app.analytics.events.CandidacyKind
import app.analytics.events.CandidacyStatusCode
import app.analytics.events.Company
import app.analytics.events.CompanyId
import app.data.ConversionProjectUpsertFunction
import app.data.DiscoverComponentType
import app.analytics.events.DiscoverPoll
import app.analytics.events.DiscoverPollId
import app.analytics.events.DiscoverPollOption
import app.data.DiscoverPollOptionId
import app.analytics.events.DiscoverSection
import app.analytics.events.DiscoverSectionId
import app.data.DiscoverSectionItemType
import app.data.MeetupConfiguration
import app.data.MeetupProjectUpsertFunction
import app.analytics.events.Message
import app.data.MessageId
import app.analytics.events.MessageSendStatus
import app.data.MessageType
import app.data.MessageUpsertFunction
import app.data.Notification
import app.analytics.events.NotificationId
import app.data.NotifyTablesFunction
import app.data.ParameterBinderFunction
import app.analytics.events.Post
import app.data.PostConversion
import app.analytics.events.PostConversionId
import app.analytics.events.PostConversionType
import app.data.PostId
import app.analytics.events.PostSpace
import app.data.PostSpaceId
import app.data.PostSpaceUpsertFunction
import app.data.PostSummaryUpsertFunction
import app.data.PostTaggedUser
import app.data.PremiumEntry
import app.analytics.events.PremiumEntryId
import app.data.PremiumSubscriptionStatus
import app.data.ProjectId
import app.analytics.events.ProjectKind
import app.analytics.events.ProjectStatus
import app.analytics.events.ProjectTag
import app.data.ProjectUpsertFunction
import app.data.RowBinderFunction
import app.data.StringBinderFunction
import app.data.User
import app.analytics.events.UserId
import app.data.VisitSuggestion
import app.analytics.events.VisitSuggestionId
import app.analytics.events.VisitSuggestionState
import app.data.VisitTimeslot
import app.analytics.events.VisitTimeslotId
import app.db.AppDatabase
import app.mitatia.ExperienceListDialog
import app.sync.DiscoverContext
import app.sync.PollSyncContext
import app.emit.TableNamesFunction
import app.profile.edit.BirthDateEvent
import app.experience.share.ExperienceItem
import ui.listener.ImageMapper
import app.input.LayoutSnapshot
import app.layout.LayoutMeasureResult
import app.network.AuthPlugin
import app.network.ProjectSyncState
import app.executors.DateParser
import app.retry.JsonContentPlugin
import app.runnable.DelayedRunnable
import app.scheduling.HandlerHolder
import app.session.SessionConfigFunction
import app.setup.ClientConfigFunction
import app.state.UiState
import app.store.SessionStore
import app.sync.CandidacySync
import app.sync.DiscoverSectionSync
import app.sync.MeetupConfigSync
import app.sync.MessageSync
import app.sync.SpaceSync
import app.sync.VisitSuggestionSync
import app.sync.VisitTimeslotSync
import app.text.resolveMessage
import app.time.BirthDate
import app.tracking.PendingJobs
import app.mapping.UserSession
import app.userdata.getLastItemText
import app.userdata.getScoreValue
import app.profile.binding.ToastContainer
import com.milarex.android.visit.profile.ui.connections.sections.impression.ProfileWebViewFragment
import com.milarex.android.visit.profile.ui.edit.birthday.ProfileBirthdayEditDialogFragment
import com.milarex.android.visit.project.ui.limit.ProjectApplicationLimitDialogFragment
import io.ktor.client.HttpClientConfig

// Function object shared by several callbacks; [action] selects the body that runs.
class MultiActionFunction(
    val first: Any?,
    val action: Int,
    val second: Any?,
) : Function1<Any?, Unit> {
    /**
     * Every branch starts by casting input, first and second with `as`, so pairing an action code
     * with captures or an input of other types throws ClassCastException when the function is
     * invoked, not when it is constructed. Database branches open their nested writes with
     * database.transaction(false, ...), and passing false for noEnclose lets that call run inside
     * the transaction already open rather than failing.
     */
    override fun invoke(input: Any?) {
        when (action) {
            // Shows the cause of a BookmarkError as a short toast. The message text is resolved
            // against the same context that displays it, which comes from the root view of the
            // ToastContainer capture.
            0 -> {
                val event = input as BookmarkError
                // The context comes from the view binding's root rather than from the fragment, so
                // the toast can be built from the binding alone.
                val context = (first as ToastContainer).root.context
                // Reading the lateinit toaster fails fast while it is not injected yet
                (second as ProjectApplicationLimitDialogFragment).toaster
                Toast.makeText(context, event.cause.resolveMessage(context), Toast.LENGTH_SHORT).show()
            }
            // Handles a back press for the profile web view. The web view's own history is used
            // first; the fragment's navigation back stack is popped only when the web view has no
            // earlier page to return to.
            1 -> {
                // The cast only checks the input type; the callback itself is not used, so it
                // stays enabled after it has run.
                input as OnBackPressedCallback
                val webView = first as WebView
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    (second as ProfileWebViewFragment).findNavController().popBackStack()
                }
            }
            // Completion handler that receives a nullable Throwable. Whether the work finished
            // normally or failed, it removes any pending posts of the captured DelayedRunnable
            // from the holder's handler, so the delayed work does not run after completion.
            2 -> {
                input as Throwable?
                (first as HandlerHolder).handler.removeCallbacks(second as DelayedRunnable)
            }
            // Writes the new UiState into the Compose state before anything else, so the UI update
            // does not wait on the analytics call. It then builds an analytics event from the
            // session's score, the profile id, the state's name and the session's last item text.
            3 -> {
                val state = input as UiState
                (second as MutableState<UiState>).value = state
                val jobs = PendingJobs.jobs
                val name = state.name
                val session = first as UserSession
                val lastItemText = session.getLastItemText()
                val score = session.getScoreValue()
                val profileId = session.profile.id
                // The argument order of AnalyticsEvent here is score, profile id, state name, last
                // item text; changing it would send fields under the wrong names if the
                // constructor's parameters share types.
                Analytics.track(AnalyticsEvent(score, profileId, name, lastItemText))
            }
            // Records the overflow result only once for each time the pending flag is set to true.
            // The flag is cleared before the result is written, so later layout passes leave the
            // Boolean? state unchanged until some other code sets the flag to true again.
            4 -> {
                val layout = input as LayoutMeasureResult
                val pending = first as MutableState<Boolean>
                if (pending.value) {
                    pending.value = false
                    val overflowing = layout.isOverflowing()
                    (second as MutableState<Boolean?>).value = overflowing
                }
            }
            // Stores each candidacy of the sync state in its own nested transaction running code 7
            // with the database taken from the DiscoverContext. An empty candidacy list writes
            // nothing and leaves existing Candidacy rows in place, because this code deletes
            // nothing.
            5 -> {
                input as TransactionWithoutReturn
                for (candidacy in (first as ProjectSyncState).candidacies) {
                    val database = (second as DiscoverContext).database
                    database.transaction(false, MultiActionFunction(database, 7, candidacy))
                }
            }
            // Replaces the stored discover poll. The DiscoverPoll table is cleared and its
            // listeners notified first, and then at most one poll is inserted through code 10.
            6 -> {
                input as TransactionWithoutReturn
                val database = (first as PollSyncContext).database
                val queries = database.discoverPollQueries
                (queries.driver as SqlDriver).execute(-443888200, "DELETE FROM DiscoverPoll", 0)
                queries.notifyQueries(-443888200, AffectedTablesFunction(2))
                // Only the head of the list is kept: with three polls in the response, only the
                // first is stored. With an empty list, the table stays empty after the delete.
                val poll = (second as List<DiscoverPollResponse>).firstOrNull()
                if (poll != null) {
                    database.transaction(false, MultiActionFunction(database, 10, poll))
                }
            }
            // Maps one CandidacyResponse into a Candidacy row, then stores the rows it refers to.
            // The candidacy row is written first; the latest message, user, project and optional
            // premium entry follow in nested transactions within the one being run.
            7 -> {
                input as TransactionWithoutReturn
                val database = first as AppDatabase
                val queries = database.candidacyQueries
                val candidacy = second as CandidacyResponse
                val candidacyId = CandidacyId(candidacy.id)
                val createdAt = DateParser.parse(candidacy.createdAt)
                val statusCode = CandidacyStatusCode.entries.firstOrNull { it.rawValue == candidacy.statusCode }
                val project = candidacy.project
                val projectId = ProjectId(project.id)
                val unreadMessageCount = candidacy.unreadMessageCount.toInt()
                val userSentMessageCount = candidacy.userSentMessageCount.toInt()
                val projectSentMessageCount = candidacy.projectSentMessageCount.toInt()
                val kind = CandidacyKind.entries.firstOrNull { it.rawValue == candidacy.kind }
                val latestMessage = candidacy.latestMessage
                // The message id is turned into a string for MessageId; the same conversion is
                // used in code 14, so both paths produce the same key for one message.
                val latestMessageId = latestMessage?.let { MessageId(it.id.toString()) }
                val premiumEntryDeadlineAt = DateParser.parse(candidacy.premiumEntryDeadlineAt)
                val premiumEntry = candidacy.premiumEntry
                val premiumEntryId = premiumEntry?.let { PremiumEntryId(it.id) }
                // The constructor arguments follow the column order of the INSERT below, and its
                // count argument of 13 matches the thirteen placeholders. Adding a column means
                // changing the SQL, the count, this entity and the binder together.
                val entity = Candidacy(
                    candidacyId, createdAt, candidacy.comment, statusCode, projectId,
                    unreadMessageCount, kind, latestMessageId, premiumEntryDeadlineAt, premiumEntryId,
                    userSentMessageCount, projectSentMessageCount, candidacy.shouldReply
                )
                (queries.driver as SqlDriver).execute(
                    857017770,
                    "INSERT OR REPLACE INTO Candidacy (candidacyId, createdAt, comment, statusCode, projectId, unreadMessageCount, kind, latestMessageId, premiumEntryDeadlineAt, premiumEntryId, userSentMessageCount, projectSentMessageCount, shouldReply) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    13, StatementBinder(queries, 14, entity)
                )
                // Listeners are notified right after the write, inside the same transaction body,
                // in the same way as every other write in this function.
                queries.notifyQueries(857017770, TableNamesFunction(28))
                // A candidacy without a latest message stores no message row. When one exists,
                // code 14 stores it keyed by the candidacy's project id.
                if (latestMessage != null) {
                    val candidacySync = CandidacySync(ProjectId(project.id), latestMessage)
                    database.transaction(false, MultiActionFunction(database, 14, candidacySync))
                }
                // The user and the project are always stored. Code 22 in turn stores the project's
                // company, so one candidacy writes up to six related rows: message, user, project,
                // company and premium entry, plus the candidacy itself.
                val user = candidacy.user
                database.transaction(false, MultiActionFunction(database, 23, user))
                database.transaction(false, MultiActionFunction(database, 22, project))
                if (premiumEntry != null) {
                    database.transaction(false, MultiActionFunction(database, 20, premiumEntry))
                }
            }
            // Stores a company row, with the avatar URI passed through
            // ImageMapper.removeQueryFromImageUri when present. Codes 16, 17, 18, 21 and 22 reach
            // this code for the company of a project or post.
            8 -> {
                input as TransactionWithoutReturn
                val queries = (first as AppDatabase).companyQueries
                val company = second as CompanyResponse
                val companyId = CompanyId(company.id)
                val avatar = company.avatar?.let { ImageMapper.removeQueryFromImageUri(it) }
                val entity = Company(companyId, company.name, avatar, company.fontColorCode, company.slug)
                (queries.driver as SqlDriver).execute(
                    2033545365,
                    "INSERT OR REPLACE INTO Company (companyId, name, avatar, fontColorCode, slug) VALUES (?, ?, ?, ?, ?)",
                    5, StatementBinder(queries, 18, entity)
                )
                queries.notifyQueries(2033545365, TableNamesFunction(29))
            }
            // Keeps the premium subscription status as a one-row table. All rows are deleted and
            // the new status inserted inside one transaction, so after this runs the table holds a
            // single row built from the given subscription.
            9 -> {
                input as TransactionWithoutReturn
                val database = first as AppDatabase
                val queries = database.premiumStatusQueries
                (queries.driver as SqlDriver).execute(2028693971, "DELETE FROM CurrentUserPremiumUserSubscriptionStatus", 0)
                queries.notifyQueries(2028693971, AffectedTablesFunction(0))
                val subscription = second as PremiumSubscriptionResponse
                // Plain INSERT is enough here, unlike the INSERT OR REPLACE used elsewhere,
                // because the delete just above has emptied the table.
                val entity = PremiumSubscriptionStatus(subscription.isPremium, subscription.isEnablePremiumEntry)
                (queries.driver as SqlDriver).execute(
                    -201914884,
                    "INSERT INTO CurrentUserPremiumUserSubscriptionStatus (isPremium, isEnablePremiumEntry) VALUES (?, ?)",
                    2, ValueBinderFunction(18, entity)
                )
                queries.notifyQueries(-201914884, AffectedTablesFunction(1))
            }
            // Stores a discover poll whose options are read by position: options[0] becomes the
            // left option and options[1] the right one. A list with fewer than two options throws
            // IndexOutOfBoundsException, and options after the second are not stored.
            10 -> {
                input as TransactionWithoutReturn
                val queries = (first as AppDatabase).discoverPollQueries
                val poll = second as DiscoverPollResponse
                val pollId = DiscoverPollId(poll.id)
                // A missing voted option id stays null; otherwise it is widened with toLong into a
                // DiscoverPollOptionId.
                val votedOptionId = poll.votedOptionId?.let { DiscoverPollOptionId(it.toLong()) }
                val options = poll.options
                val left = options[0]
                val optionLeft = DiscoverPollOption(DiscoverPollOptionId(left.id), left.label, left.value)
                val right = options[1]
                val optionRight = DiscoverPollOption(DiscoverPollOptionId(right.id), right.label, right.value)
                val entity = DiscoverPoll(pollId, poll.title, poll.isVoted, votedOptionId, optionLeft, optionRight)
                (queries.driver as SqlDriver).execute(
                    -1249926950,
                    "INSERT OR REPLACE INTO DiscoverPoll (discoverPollId, title, isVoted, votedOptionId, optionLeft, optionRight) VALUES (?, ?, ?, ?, ?, ?)",
                    6, StatementBinder(queries, 20, entity)
                )
                queries.notifyQueries(-1249926950, AffectedTablesFunction(3))
            }
            // Stores a discover section together with its sync metadata: expiry time, country code
            // and language code. Unlike most database codes, the sync object is first and the
            // database is second.
            11 -> {
                input as TransactionWithoutReturn
                val sectionSync = first as DiscoverSectionSync
                val queries = (second as AppDatabase).discoverSectionQueries
                val section = sectionSync.section
                val sectionId = DiscoverSectionId(section.id)
                // Section params are stored as their string form, or null when absent.
                val params = section.params?.toString()
                val itemTypeValue = section.itemType
                val componentTypeValue = section.componentType
                // The item type gives priority to the section's itemType string and uses the
                // component type only as a fallback. For example, itemType "post" with
                // componentType "poll" gives POST; a null itemType with componentType "poll" gives
                // POLL; any other pair gives null.
                val itemType = when {
                    itemTypeValue == "project" -> DiscoverSectionItemType.PROJECT
                    itemTypeValue == "post" -> DiscoverSectionItemType.POST
                    componentTypeValue == "poll" -> DiscoverSectionItemType.POLL
                    else -> null
                }
                val componentType = DiscoverComponentType.fromRawValue(componentTypeValue)
                val entity = DiscoverSection(
                    sectionId, sectionSync.expiresAt, section.title, section.type, params,
                    itemType, componentType, sectionSync.countryCode, sectionSync.languageCode
                )
                (queries.driver as SqlDriver).execute(
                    548409334,
                    "INSERT OR REPLACE INTO DiscoverSection (sectionId, expiresAt, title, type, params, itemType, componentType, countryCode, languageCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    9, StatementBinder(queries, 24, entity)
                )
                queries.notifyQueries(548409334, AffectedTablesFunction(5))
            }
            // Stores the meetup configuration row keyed by the project id carried in the sync
            // object, with its held time parsed by DateParser. Code 21 reaches this code when a
            // meetup project has a configuration.
            12 -> {
                input as TransactionWithoutReturn
                val configSync = first as MeetupConfigSync
                val queries = (second as AppDatabase).meetupConfigurationQueries
                val heldAt = DateParser.parse(configSync.configuration.heldAt)
                val entity = MeetupConfiguration(configSync.projectId, heldAt)
                (queries.driver as SqlDriver).execute(
                    2024859838,
                    "INSERT OR REPLACE INTO MeetupConfiguration (projectId, heldAt) VALUES (?, ?)",
                    2, StatementBinder(queries, 27, entity)
                )
                queries.notifyQueries(2024859838, AffectedTablesFunction(8))
            }
            // Stores a synced message. When the content has a client UUID, any stored Message rows
            // with the same UUID are deleted first, so the insert below does not leave two rows
            // for one client UUID when the stored row has a different message id. Status messages
            // have no client UUID and skip the delete.
            13 -> {
                input as TransactionWithoutReturn
                val messageSync = first as MessageSync
                val content = messageSync.content
                // These when expressions have no else branch, so the content type must be sealed
                // over these three subtypes. Adding a subtype makes each of them fail to compile
                // until it is handled.
                val staleClientUuid = when (content) {
                    is StatusMessage -> null
                    is TextMessage -> content.clientUuid
                    is VisitSuggestionMessage -> content.clientUuid
                }
                val database = second as AppDatabase
                if (staleClientUuid != null) {
                    val queries = database.messageQueries
                    // trimMargin strips the leading whitespace and the pipe margins, leaving a
                    // plain DELETE with a single placeholder bound to the UUID.
                    val sql = "\n        |DELETE FROM Message\n        |WHERE clientUuid IS NOT NULL AND clientUuid = ?\n        ".trimMargin()
                    (queries.driver as SqlDriver).execute(null, sql, 1, StringBinderFunction(staleClientUuid, 0))
                    queries.notifyQueries(1074097685, AffectedTablesFunction(13))
                }
                val clientUuid = when (content) {
                    is StatusMessage -> null
                    is TextMessage -> content.clientUuid
                    is VisitSuggestionMessage -> content.clientUuid
                }
                // The message type is chosen from the content subtype alone: status gives STATUS,
                // text gives TEXT and visit suggestion gives VISIT_SUGGESTION.
                val type = when (content) {
                    is StatusMessage -> MessageType.STATUS
                    is TextMessage -> MessageType.TEXT
                    is VisitSuggestionMessage -> MessageType.VISIT_SUGGESTION
                }
                val isOwn = when (content) {
                    is StatusMessage -> false
                    is TextMessage -> content.isOwn
                    is VisitSuggestionMessage -> content.isOwn
                }
                val summary = content.summary()
                // Status messages are stored with an empty body and no attachment, user or
                // company, so readers should not expect those columns to be filled for STATUS
                // rows.
                val body = when (content) {
                    is StatusMessage -> ""
                    is TextMessage -> content.body
                    is VisitSuggestionMessage -> content.body
                }
                val attachmentUrl = when (content) {
                    is StatusMessage -> null
                    is TextMessage -> content.attachment?.url
                    is VisitSuggestionMessage -> content.attachment?.url
                }
                val userId = when (content) {
                    is StatusMessage -> null
                    is TextMessage -> content.user?.let { UserId(it.id) }
                    is VisitSuggestionMessage -> content.user?.let { UserId(it.id) }
                }
                val companyId = when (content) {
                    is StatusMessage -> null
                    is TextMessage -> content.company?.let { CompanyId(it.id) }
                    is VisitSuggestionMessage -> content.company?.let { CompanyId(it.id) }
                }
                val visitSuggestionId = when (content) {
                    is StatusMessage, is TextMessage -> null
                    is VisitSuggestionMessage -> VisitSuggestionId(content.visitSuggestion.id)
                }
                // Only text messages carry the reported and deleted flags; the other subtypes
                // store false for both.
                val isReported = (content as? TextMessage)?.isReported ?: false
                val isDeleted = (content as? TextMessage)?.isDeleted ?: false
                val messageId = messageSync.messageId
                val entity = Message(
                    messageId, messageSync.projectId, clientUuid, messageSync.sendStatus, type, isOwn,
                    summary, body, attachmentUrl, userId, companyId, visitSuggestionId,
                    messageSync.createdAt, isReported, isDeleted
                )
                database.messageQueries.insertMessage(entity)
                // Only visit-suggestion messages write a suggestion, through code 24 with the
                // synced message id. That suggestion then writes its timeslots through code 25.
                if (content is VisitSuggestionMessage) {
                    val suggestionSync = VisitSuggestionSync(content.visitSuggestion, messageId)
                    database.transaction(false, MultiActionFunction(suggestionSync, 24, database))
                }
            }
            // Stores a candidacy's latest message through MessageUpsertFunction inside a
            // transaction on the message queries. It uses the candidacy's project id and the
            // message's body, own flag and parsed creation time, and notifies listeners after the
            // upsert.
            14 -> {
                input as TransactionWithoutReturn
                val queries = (first as AppDatabase).messageQueries
                val candidacySync = second as CandidacySync
                val message = candidacySync.message
                // The numeric id is turned into a string, matching how code 7 builds
                // latestMessageId, so the candidacy row and the message row share the same key.
                val messageId = MessageId(message.id.toString())
                val body = message.body
                val createdAt = DateParser.parse(message.createdAt)
                val type = MessageType.TEXT
                val sendStatus = MessageSendStatus.SENDING
                queries.transaction(
                    false,
                    MessageUpsertFunction(queries, body, message.isOwn, createdAt, candidacySync.projectId, messageId)
                )
                queries.notifyQueries(-838773229, AffectedTablesFunction(14))
            }
            // Stores a notification row. Both the avatar and the cover URIs go through
            // ImageMapper.removeQueryFromImageUri when present, and absent ones stay null.
            15 -> {
                input as TransactionWithoutReturn
                val queries = (first as AppDatabase).notificationQueries
                val notification = second as NotificationResponse
                val notificationId = NotificationId(notification.id)
                val createdAt = DateParser.parse(notification.createdAt)
                val avatar = notification.avatar?.let { ImageMapper.removeQueryFromImageUri(it) }
                val cover = notification.cover?.let { ImageMapper.removeQueryFromImageUri(it) }
                val entity = Notification(
                    notificationId, notification.title, notification.message, notification.category,
                    createdAt, notification.url, avatar, notification.avatarTargetUrl, cover, notification.isRead
                )
                (queries.driver as SqlDriver).execute(
                    -1251910057,
                    "INSERT OR REPLACE INTO Notification (notificationId, title, message, category, createdAt, url, avatar, avatarTargetUrl, cover, isRead) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    10, RowBinderFunction(queries, 20, entity)
                )
                queries.notifyQueries(-1251910057, AffectedTablesFunction(21))
            }
            // Stores a post conversion, mapping an unknown type string to null. When the
            // conversion has a target project, that project is upserted with a narrower set of
            // fields and its company is stored through code 8.
            16 -> {
                input as TransactionWithoutReturn
                val database = first as AppDatabase
                val conversion = second as PostConversionResponse
                val conversionId = PostConversionId(conversion.id)
                val type = PostConversionType.entries.firstOrNull { it.rawValue == conversion.type }
                val targetProject = conversion.targetProject
                val targetProjectId = targetProject?.let { ProjectId(it.id) }
                val entity = PostConversion(conversionId, type, conversion.isVisible, targetProjectId)
                val queries = database.postConversionQueries
                (queries.driver as SqlDriver).execute(
                    -598154868,
                    "INSERT OR REPLACE INTO PostConversion (postConversionId, type, isVisible, targetProjectId) VALUES (?, ?, ?, ?)",
                    4, RowBinderFunction(queries, 27, entity)
                )
                queries.notifyQueries(-598154868, AffectedTablesFunction(24))
                // Without a target project, only the conversion row is written and its
                // targetProjectId is null.
                if (targetProject != null) {
                    val projectId = ProjectId(targetProject.id)
                    val image = targetProject.image?.let { ImageMapper.removeQueryFromImageUri(it) }
                    val company = targetProject.company
                    val companyId = CompanyId(company.id)
                    val projectQueries = database.projectQueries
                    projectQueries.transaction(
                        false,
                        ConversionProjectUpsertFunction(
                            projectQueries, targetProject.title, image, targetProject.isOpen, companyId,
                            targetProject.isBookmarked, targetProject.isApplied, projectId
                        )
                    )
                    projectQueries.notifyQueries(962961350, NotifyTablesFunction(20))
                    database.transaction(false, MultiActionFunction(database, 8, company))
                }
            }
            // Stores a full post, then its writer, its tagged users, its company, its post space
            // and its conversion. The post comes from first and the database from second.
            17 -> {
                input as TransactionWithoutReturn
                val post = second.let { first as PostResponse }
                val postId = PostId(post.id)
                val database = second as AppDatabase
                val entityPostId = PostId(post.id)
                val content = post.content?.toString()
                val publishedAt = post.publishedAt?.let { DateParser.parse(it) }
                val writer = post.writer
                val writerUserId = UserId(writer.id)
                val image = post.image?.let { ImageMapper.removeQueryFromImageUri(it) }
                val company = post.company
                val companyId = company?.let { CompanyId(it.id) }
                val isLiked = post.like.isLiked
                val postSpace = post.postSpace
                val postSpaceId = postSpace?.let { PostSpaceId(it.id) }
                val postConversion = post.postConversion
                val postConversionId = postConversion?.let { PostConversionId(it.id) }
                val entity = Post(
                    entityPostId, post.title, post.canonicalUrl, content, publishedAt, writerUserId,
                    companyId, image, isLiked, postSpaceId, postConversionId, post.tagNames, post.contentFormat
                )
                // The post row is written before any of the related rows. All writes after it run
                // in nested transactions, except the tagged-user rows, which go directly through
                // the driver.
                val postQueries = database.postQueries
                (postQueries.driver as SqlDriver).execute(
                    -301991806,
                    "INSERT OR REPLACE INTO Post (postId, title, canonicalUrl, content, publishedAt, writerUserId, companyId, image, isLiked, postSpaceId, postConversionId, tagNames, contentFormat) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    13, ParameterBinderFunction(postQueries, 11, entity)
                )
                postQueries.notifyQueries(-301991806, NotifyTablesFunction(2))
                database.transaction(false, MultiActionFunction(database, 23, writer))
                val taggedUserQueries = database.postTaggedUserQueries
                // One driver is reused for the delete and for every tagged-user insert below.
                val driver = taggedUserQueries.driver as SqlDriver
                // Existing tags for this post are removed before the current list is reinserted,
                // so users no longer tagged in the response do not keep stale rows.
                driver.execute(
                    -379330454, "DELETE FROM PostTaggedUser WHERE postId = ?", 1,
                    ParameterBinderFunction(taggedUserQueries, 26, postId)
                )
                taggedUserQueries.notifyQueries(-379330454, NotifyTablesFunction(9))
                // The ordinal is the user's index in the response list, which keeps the tag order.
                // For example, taggedUsers [A, B] produce the rows (post, A, 0) and (post, B, 1).
                // Each tagged user is also stored as a user row through code 23.
                post.taggedUsers.forEachIndexed { ordinal, user ->
                    val taggedUser = PostTaggedUser(postId, UserId(user.id), ordinal)
                    driver.execute(
                        -1440310869,
                        "INSERT OR REPLACE INTO PostTaggedUser (postId, userId, ordinal) VALUES (?, ?, ?)", 3,
                        ParameterBinderFunction(taggedUserQueries, 27, taggedUser)
                    )
                    taggedUserQueries.notifyQueries(-1440310869, NotifyTablesFunction(10))
                    database.transaction(false, MultiActionFunction(database, 23, user))
                }
                // The post space is stored only when the post also has a company, because its row
                // needs a company id. A post with a space but no company stores neither.
                if (company != null) {
                    database.transaction(false, MultiActionFunction(database, 8, company))
                    val spaceCompanyId = CompanyId(company.id)
                    if (postSpace != null) {
                        val spaceSync = SpaceSync(postSpace, spaceCompanyId)
                        database.transaction(false, MultiActionFunction(spaceSync, 19, database))
                    }
                }
                if (postConversion != null) {
                    database.transaction(false, MultiActionFunction(database, 16, postConversion))
                }
            }
            // Stores a post summary through PostSummaryUpsertFunction, which receives fewer fields
            // than the full post in code 17: no content, writer, tags or conversion. The company
            // and the post space follow when present.
            18 -> {
                input as TransactionWithoutReturn
                val database = first as AppDatabase
                val postQueries = database.postQueries
                val summary = second as PostSummaryResponse
                val postId = PostId(summary.id)
                val publishedAt = summary.publishedAt?.let { DateParser.parse(it) }
                val image = summary.image?.let { ImageMapper.removeQueryFromImageUri(it) }
                val company = summary.company
                val companyId = company?.let { CompanyId(it.id) }
                val isLiked = summary.like.isLiked
                val postSpace = summary.postSpace
                val postSpaceId = postSpace?.let { PostSpaceId(it.id) }
                postQueries.transaction(
                    false,
                    PostSummaryUpsertFunction(
                        postQueries, summary.title, publishedAt, image, companyId, isLiked,
                        summary.tagNames, postSpaceId, postId
                    )
                )
                postQueries.notifyQueries(1078019879, NotifyTablesFunction(1))
                if (company != null) {
                    database.transaction(false, MultiActionFunction(database, 8, company))
                }
                // Unlike code 17, the post space is written here even without a company, using
                // only its id, title and slug through PostSpaceUpsertFunction.
                if (postSpace != null) {
                    val spaceId = PostSpaceId(postSpace.id)
                    val spaceQueries = database.postSpaceQueries
                    spaceQueries.transaction(
                        false,
                        PostSpaceUpsertFunction(spaceQueries, postSpace.title, spaceId, postSpace.slug)
                    )
                    spaceQueries.notifyQueries(-679319022, NotifyTablesFunction(8))
                }
            }
            // Writes the full post space row, including the company id carried by the SpaceSync
            // and the cover image passed through ImageMapper.removeQueryFromImageUri when present.
            19 -> {
                input as TransactionWithoutReturn
                val spaceSync = first as SpaceSync
                val queries = (second as AppDatabase).postSpaceQueries
                val postSpace = spaceSync.postSpace
                val postSpaceId = PostSpaceId(postSpace.id)
                val coverImage = postSpace.coverImage?.let { ImageMapper.removeQueryFromImageUri(it) }
                val entity = PostSpace(
                    postSpaceId, postSpace.slug, postSpace.title, coverImage, postSpace.isIsolated,
                    spaceSync.companyId, postSpace.description
                )
                (queries.driver as SqlDriver).execute(
                    -1779371988,
                    "INSERT OR REPLACE INTO PostSpace (postSpaceId, slug, title, coverImage, isIsolated, companyId, description) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    7, ParameterBinderFunction(queries, 19, entity)
                )
                queries.notifyQueries(-1779371988, NotifyTablesFunction(7))
            }
            // Stores a premium entry with its body and its sent time parsed by DateParser. Code 7
            // reaches this code only when the candidacy carries a premium entry.
            20 -> {
                input as TransactionWithoutReturn
                val queries = (first as AppDatabase).premiumEntryQueries
                val entry = second as PremiumEntryResponse
                val entryId = PremiumEntryId(entry.id)
                val sentAt = DateParser.parse(entry.sentAt)
                val entity = PremiumEntry(entryId, entry.body, sentAt)
                (queries.driver as SqlDriver).execute(
                    -1191335705,
                    "INSERT OR REPLACE INTO PremiumEntry (premiumEntryId, body, sentAt) VALUES (?, ?, ?)", 3,
                    BinderFunction(queries, 1, entity)
                )
                queries.notifyQueries(-1191335705, NotifyTablesFunction(11))
            }
            // Stores a meetup project response through MeetupProjectUpsertFunction, then its
            // company and, when present, its meetup configuration through code 12.
            21 -> {
                input as TransactionWithoutReturn
                val database = first as AppDatabase
                val projectQueries = database.projectQueries
                val project = second as MeetupProjectResponse
                val projectId = ProjectId(project.id)
                // A missing links list stays null rather than becoming an empty list; each link
                // becomes a ProjectTag from its name and value.
                val links = project.links?.map { ProjectTag(it.name, it.value) }
                val image = project.image?.let { ImageMapper.removeQueryFromImageUri(it) }
                val company = project.company
                val companyId = CompanyId(company.id)
                // The kind is derived only from isMeetup: true gives MEETUP and false gives
                // PROJECT.
                val kind = if (project.isMeetup) ProjectKind.MEETUP else ProjectKind.PROJECT
                projectQueries.transaction(
                    false,
                    MeetupProjectUpsertFunction(
                        projectQueries, project.title, project.description, image, project.isOpen,
                        companyId, project.isBookmarked, kind, links, projectId
                    )
                )
                projectQueries.notifyQueries(-1491591088, NotifyTablesFunction(23))
                database.transaction(false, MultiActionFunction(database, 8, company))
                val configuration = project.meetupConfiguration
                if (configuration != null) {
                    val configSync = MeetupConfigSync(configuration, ProjectId(project.id))
                    database.transaction(false, MultiActionFunction(configSync, 12, database))
                }
            }
            // Stores a project response with its location, address, coordinates and status through
            // ProjectUpsertFunction, then its company through code 8. An unknown status string is
            // stored as null, and a missing post gives a null postId.
            22 -> {
                input as TransactionWithoutReturn
                val database = first as AppDatabase
                val projectQueries = database.projectQueries
                val project = second as ProjectResponse
                val projectId = ProjectId(project.id)
                val image = project.image?.let { ImageMapper.removeQueryFromImageUri(it) }
                val company = project.company
                val companyId = CompanyId(company.id)
                val status = ProjectStatus.entries.firstOrNull { it.rawValue == project.status }
                val postId = project.post?.let { PostId(it.id) }
                projectQueries.transaction(
                    false,
                    ProjectUpsertFunction(
                        projectQueries, project.title, project.description, image, project.isOpen, companyId,
                        project.location, project.address, project.latitude, project.longitude,
                        project.isBookmarked, status, postId, projectId
                    )
                )
                projectQueries.notifyQueries(-1753949787, NotifyTablesFunction(22))
                database.transaction(false, MultiActionFunction(database, 8, company))
            }
            // Stores a user row with the avatar URI passed through
            // ImageMapper.removeQueryFromImageUri when present. Codes 7 and 17 reach this code for
            // candidacy users, post writers and tagged users.
            23 -> {
                input as TransactionWithoutReturn
                val queries = (first as AppDatabase).userQueries
                val user = second as UserResponse
                val userId = UserId(user.id)
                val avatar = user.avatar?.let { ImageMapper.removeQueryFromImageUri(it) }
                val entity = User(userId, user.name, user.position, avatar, user.introduction)
                (queries.driver as SqlDriver).execute(
                    -76691593,
                    "INSERT OR REPLACE INTO User (userId, name, position, avatar, introduction) VALUES (?, ?, ?, ?, ?)",
                    5, BinderFunction(queries, 14, entity)
                )
                queries.notifyQueries(-76691593, NotifyTablesFunction(26))
            }
            // Stores a visit suggestion linked to its message, then each of its timeslots through
            // code 25, one nested transaction per timeslot. An unknown state string is stored as
            // null.
            24 -> {
                input as TransactionWithoutReturn
                val suggestionSync = first as VisitSuggestionSync
                val suggestion = suggestionSync.suggestion
                val suggestionId = VisitSuggestionId(suggestion.id)
                val database = second as AppDatabase
                val queries = database.visitSuggestionQueries
                val state = VisitSuggestionState.entries.firstOrNull { it.rawValue == suggestion.state }
                // A missing fixed timeslot id stays null; otherwise it is widened with toLong into
                // a VisitTimeslotId.
                val fixedTimeslot = suggestion.fixedTimeslotId?.let { VisitTimeslotId(it.toLong()) }
                val messageId = suggestionSync.messageId
                val entity = VisitSuggestion(suggestionId, messageId, state, fixedTimeslot)
                (queries.driver as SqlDriver).execute(
                    -1015295453,
                    "INSERT OR REPLACE INTO VisitSuggestion (visitSuggestionId, messageId, state, fixedTimeslot) VALUES (?, ?, ?, ?)",
                    4, BinderFunction(queries, 16, entity)
                )
                queries.notifyQueries(-1015295453, NotifyTablesFunction(27))
                // Each timeslot row carries both the message id and the suggestion id. An empty
                // timeslot list writes only the suggestion row.
                for (timeslot in suggestion.timeslots) {
                    val timeslotSync = VisitTimeslotSync(timeslot, messageId, suggestionId)
                    database.transaction(false, MultiActionFunction(timeslotSync, 25, database))
                }
            }
            // Stores one visit timeslot with its start and end times parsed by DateParser and the
            // acceptance flag taken from the response.
            25 -> {
                input as TransactionWithoutReturn
                val timeslotSync = first as VisitTimeslotSync
                val queries = (second as AppDatabase).visitTimeslotQueries
                val timeslot = timeslotSync.timeslot
                val timeslotId = VisitTimeslotId(timeslot.id)
                val startedAt = DateParser.parse(timeslot.startedAt)
                val endedAt = DateParser.parse(timeslot.endedAt)
                val entity = VisitTimeslot(
                    timeslotId, timeslotSync.suggestionId, timeslotSync.messageId,
                    timeslot.isAcceptedByUser, startedAt, endedAt
                )
                (queries.driver as SqlDriver).execute(
                    -1109066308,
                    "INSERT OR REPLACE INTO VisitTimeslot (visitTimeslotId, visitSuggestionId, messageId, isAcceptedByUser, startedAt, endedAt) VALUES (?, ?, ?, ?, ?, ?)",
                    6, BinderFunction(queries, 19, entity)
                )
                queries.notifyQueries(-1109066308, NotifyTablesFunction(28))
            }
            // Reacts to a change in the birthday picker. A BirthDate is built only when year,
            // month and day are all present. For example, year 1990 with no month disables the
            // save button and sends no event, while 1990, 3 and 14 enable it and send a
            // BirthDateEvent.
            26 -> {
                val date = input as NullableBirthDate
                val year = date.year
                val month = date.month
                val day = date.day
                val birthDate = if (year != null && month != null && day != null) {
                    BirthDate(year, month, day)
                } else {
                    null
                }
                (first as BirthdayEditBinding).saveContainer.saveButton.isEnabled = birthDate != null
                if (birthDate != null) {
                    (second as ProfileBirthdayEditDialogFragment).viewModel.onEvent(BirthDateEvent(birthDate))
                }
            }
            // Configures a Ktor HTTP client: expectSuccess makes non-2xx responses raise
            // exceptions instead of returning normally. Two plugins are then installed, each with
            // a configuration function built from a captured value: the ApiClientProvider for
            // AuthPlugin and the SessionStore for JsonContentPlugin.
            27 -> {
                val config = input as HttpClientConfig<*>
                config.expectSuccess = true
                config.install(AuthPlugin, ClientConfigFunction(first as ApiClientProvider, 2))
                config.install(JsonContentPlugin, SessionConfigFunction(second as SessionStore, 3))
            }
            // Hands the chosen experience item to the capture function before dismissing the list
            // dialog, so the selection is delivered before the dialog goes away.
            28 -> {
                val experience = input as ExperienceItem
                (first as CaptureFunction).invoke(experience)
                (second as ExperienceListDialog).dismiss()
            }
            else -> {
                // Every action code outside 0 to 28, negative values included, lands here and
                // treats the input as a layout result.
                val layout = input as LayoutMeasureResult
                // The range is read as a packed Long. For example, (5L shl 32) or 9L gives a start
                // offset of 5, and the horizontal position at offset 5 is written into the float
                // state.
                val range = (first as LayoutSnapshot).range
                // The start offset is packed into the upper 32 bits
                val position = layout.horizontalPosition((range shr 32).toInt(), true)
                (second as MutableFloatState).floatValue = position
            }
        }
    }
}
