/*
 * Runs one of roughly thirty small callbacks behind a single Function1, picked by the integer kind
 * given at construction, using the two captured values first and second plus the argument passed
 * to invoke. The low kinds handle UI and sign-in steps: they react to a dropdown choice, save a
 * token in a session store, or show the result of an email change. Kind 6 writes an entity inside
 * a database transaction. The remaining kinds either bind a record's fields to a StatementBinder
 * by index, or read a Cursor2 row by index into a typed object. Kinds that bind return Unit, and
 * kinds that read return the object they built.
 */
package app.dispatch

import account.AccountDaoImpl
import account.AuthHolder
import account.GraphQlCall
import adapters.CandidacyAdapters
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.auth.AccountProvider
import app.auth.AuthRequest
import app.auth.LoginMethod
import app.auth.SessionStore
import cache.DaoHolder
import callbacks.UnitCallback
import columns.IntAdapter
import com.google.android.gms.internal.measurement.I1_2
import com.milarex.android.visit.R
import com.milarex.android.visit.account.api.entity.AuthResponse
import com.milarex.android.visit.profile.ui.edit.experience.employmenttype.ProfileEmploymentTypeDropdownView
import com.milarex.android.visit.profile.ui.edit.language.ProfileLanguageSkillLevelDropdownView
import com.milarex.android.visit.profile.ui.edit.language.ProfileLanguageSkillNameDropdownView
import com.milarex.android.visit.settings.ui.changeemail.ChangeEmailDialogFragment
import app.analytics.events.BirthDateId
import database.CandidacyId
import app.analytics.events.CandidacyKind
import app.analytics.events.CandidacyStatusCode
import database.CandidacyWithProject
import app.analytics.events.ColumnTable
import app.analytics.events.Company
import app.analytics.events.CompanyId
import app.analytics.events.ComponentType
import app.analytics.events.DiscoverPoll
import app.analytics.events.DiscoverPollId
import app.analytics.events.DiscoverPollOptionConverter
import app.analytics.events.DiscoverSection
import app.analytics.events.DiscoverSectionId
import app.analytics.events.DiscoverSectionType
import database.ExperienceKey
import app.analytics.events.ExperienceRecord
import app.analytics.events.ExperienceRowFactory
import app.analytics.events.ExperienceStore
import app.analytics.events.ImageInfo
import app.analytics.events.MultiFactory
import app.analytics.events.ProfileRecord
import database.ProjectId
import database.ProjectIdRef
import database.ProjectNote
import app.analytics.events.ProjectStatus
import app.analytics.events.ProjectStore
import database.QueryKey
import app.analytics.events.SqlQueries
import app.analytics.events.SqlQuery
import app.analytics.events.UpdateParams
import delegates.GenericDelegate
import dialog.SelectionDialog
import errorhandling.ErrorHandler
import errors.IllegalStateError
import app.analytics.events.ItemKey
import app.analytics.events.PostPageKey
import logging.ProjectLogger
import login.LoginSource
import mappers.ProfileRepository
import messages.SnackbarHelper
import navigation.NavigationHelper
import network.ProfileLoadFailure
import network.ProjectViewModelHolder
import app.graphql.schema.EmploymentType
import app.graphql.schema.LanguageSkillLevel
import app.graphql.schema.LanguageSkillName
import app.graphql.schema.UnitSelection
import snackbar.ProjectButtonBinder
import sql.Cursor2
import sql.StatementBinder
import support.Binding
import support.DiscoverSectionQueries
import support.ExchangeHolder
import time.Instant2
import ui.events.ErrorResult
import ui.events.SuccessMarker
import uistate.UiResult
import java.time.Instant

/** A [Function1] that runs one of several small callbacks, chosen by [kind], over the two captured values. */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Leaves first as null. Kinds that read only second and p1, such as 12, 16, 25 through 28 and
     * the default branch, work with this constructor. A kind that casts first to a non-null type
     * would throw when it reaches that cast.
     */
    constructor(kind: Int, second: Any?) : this(null, kind, second)

    /**
     * Every branch casts p1, first and second to the types that branch expects, so a wrong pairing
     * of kind and values fails with a cast exception at that branch. Any kind not matched here,
     * including negative ones, falls through to the default branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Hands the dialog and the chosen employment type, together with the dropdown view
                // held in first, to the view's static selection handler.
                val dialog = second as SelectionDialog
                val employmentType = p1 as EmploymentType
                ProfileEmploymentTypeDropdownView.selectEmploymentType(
                    first as ProfileEmploymentTypeDropdownView,
                    dialog,
                    employmentType,
                )
                return Unit
            }
            // Saves a sign-in: the access token from the response becomes an AuthRequest, and the
            // login method is taken from the LoginSource held in second.
            1 -> {
                val response = p1 as AuthResponse
                val provider = (first as AuthHolder).accountProvider
                val request = AuthRequest(response.accessToken)
                val method = (second as LoginSource).loginMethod()
                (provider as SessionStore).saveAuthentication(request, method)
                return Unit
            }
            // Like kind 1, but a log line is written first, and the login method comes from second
            // directly rather than from a source object.
            2 -> {
                val response = p1 as AuthResponse
                ProjectLogger.instance.log("Auth with exchange token successful.")
                val provider = (first as ExchangeHolder).accountProvider
                val request = AuthRequest(response.accessToken)
                // If second is null, the method falls back to EMAIL. A non-null second that is not
                // a LoginMethod still throws at the cast.
                val method = second as LoginMethod? ?: LoginMethod.EMAIL
                (provider as SessionStore).saveAuthentication(request, method)
                return Unit
            }
            // Expects p1 to be a Pair whose first element is a numeric user id and whose second
            // element is the AuthResponse.
            3 -> {
                val pair = p1 as Pair<*, *>
                val userIdNumber = pair.first as Number
                // Widens whatever Number arrived; an Int 42, for example, becomes 42L before it is
                // stored.
                val userId = userIdNumber.toLong()
                val response = pair.second as AuthResponse
                val call = first as GraphQlCall
                val provider = call.value as AccountProvider
                val request = AuthRequest(response.accessToken)
                // The login method is read from the holder in second at the moment this runs, not
                // when the lambda is built.
                val method = (second as ProjectViewModelHolder).currentLoginMethod()
                (provider as SessionStore).saveAuthentication(request, method)
                (call.value as SessionStore).saveUserId(userId)
                return Unit
            }
            4 -> {
                val result = p1 as UiResult
                // Success is decided by equality with the SuccessMarker object, so any other
                // UiResult goes down the error path.
                val succeeded = result == SuccessMarker
                val fragment = first as ChangeEmailDialogFragment
                // The binding's root must be a CoordinatorLayout. It serves both as the context
                // source for the toast and as the anchor for the snackbar.
                val root: View = (second as Binding).root as CoordinatorLayout
                if (succeeded) {
                    val context = root.context
                    Toast.makeText(context, R.string.change_email_success_message, Toast.LENGTH_SHORT).show()
                    // On success the dialog navigates back once the toast is queued, so the toast
                    // is shown over the screen underneath.
                    NavigationHelper.navController(fragment).navigateBack()
                }
                else {
                    when (result) {
                        is ErrorResult -> {
                            val error = result.error
                            // A ProfileLoadFailure gets a fixed localized message. Every other
                            // error is passed as is to ProjectButtonBinder.
                            if (error is ProfileLoadFailure) {
                                val message = fragment.getString(R.string.change_email_error_message)
                                SnackbarHelper.showMessage(root, message, null, 14)
                            }
                            else {
                                ProjectButtonBinder.showError(root, result.error, null, 14)
                            }
                        }
                        else -> {
                            // A result that is neither SuccessMarker nor ErrorResult is treated as
                            // an impossible state, and the call throws instead of ignoring it.
                            throw IllegalStateError(false, 19)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Reports to the handler in first with a null argument. This kind ignores both p1
                // and second.
                val handler = first as ErrorHandler
                handler.onError(null)
                return Unit
            }
            6 -> {
                val holder = first as DaoHolder
                val dao = holder.dao
                val entity = second as ProfileEntity
                val daoImpl = dao as AccountDaoImpl
                // Works with the DAO's database directly, so the DAO held in first must be the
                // AccountDaoImpl concrete class.
                val database = daoImpl.__db
                // Checked before the transaction begins, so the call fails early when the current
                // context already runs a suspending transaction.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                // The transaction is marked successful only after the insert returns. If the
                // insert throws, endTransaction in the finally block closes it without that mark,
                // and the insert is rolled back.
                try {
                    daoImpl.insertionAdapter.insert(entity)
                    database.setTransactionSuccessful()
                }
                finally {
                    database.endTransaction()
                }
                return Unit
            }
            7 -> {
                val level = p1 as LanguageSkillLevel
                val view = first as ProfileLanguageSkillLevelDropdownView
                // The listener is optional. With no listener the choice is dropped, but the dialog
                // below is still dismissed.
                val listener = view.onLanguageSkillLevelSelect
                if (listener != null) {
                    listener.invoke(level)
                }
                (second as SelectionDialog).dismiss()
                return Unit
            }
            8 -> {
                val skillName = p1 as LanguageSkillName
                val view = first as ProfileLanguageSkillNameDropdownView
                // Same flow as kind 7, applied to the language name dropdown.
                val listener = view.onLanguageSkillNameSelect
                if (listener != null) {
                    listener.invoke(skillName)
                }
                (second as SelectionDialog).dismiss()
                return Unit
            }
            9 -> {
                val unitSelection = p1 as UnitSelection
                val callback = first as UnitCallback
                // Unlike kinds 7 and 8, the callback is not optional here. The cast fails if first
                // is null.
                callback.invoke(unitSelection)
                (second as SelectionDialog).dismiss()
                return Unit
            }
            10 -> {
                // Binds two parameters, indices counted from 0: the params' value at 0 and the
                // converted updatedAt at 1.
                val statement = p1 as StatementBinder
                val params = first as UpdateParams
                statement.bindString(0, params.value)
                val column = ColumnTable.timestampColumn
                // The timestamp column must convert to a non-null Long, or this cast throws.
                val updatedAt = column.toDatabase(params.updatedAt) as Long
                statement.bindLong(1, updatedAt)
                return Unit
            }
            11 -> {
                val cursor = p1 as Cursor2
                // Both columns are required. A null in either throws at the non-null assertion
                // instead of producing a partial row.
                val value = cursor.getString(0)!!
                val millis = cursor.getLong(1)!!
                // The stored long is read as milliseconds since the epoch; a value of 1500, for
                // example, is 1.5 seconds after the epoch.
                val instant = Instant.ofEpochMilli(millis)
                val updatedAt = Instant2(instant)
                val factory = first as ExperienceRowFactory
                return factory.invoke(value, updatedAt)
            }
            12 -> {
                val statement = p1 as StatementBinder
                val column = ColumnTable.nameColumn
                // Binds a single name parameter converted from the query key in second. This kind
                // does not use first.
                val key = second as QueryKey
                val name = column.toDatabase(key) as String
                statement.bindString(0, name)
                return Unit
            }
            13 -> {
                val statement = p1 as StatementBinder
                val nameColumn = ColumnTable.nameColumn
                // Binds four parameters in order: the key as a name string, the user id as a long,
                // then the offset and the limit.
                val record = second as ProfileRecord
                val key = record.key
                val name = nameColumn.toDatabase(key) as String
                statement.bindString(0, name)
                val userIdColumn = ColumnTable.userIdColumn
                val userId = record.userId
                val userIdValue = userIdColumn.toDatabase(userId) as Long
                statement.bindLong(1, userIdValue)
                val offset = record.offset
                // The encoded offset is cast to a nullable Long, so a null encoding passes through
                // to bindLong as null instead of failing the cast.
                val offsetValue = IntAdapter.encode(offset) as Long?
                statement.bindLong(2, offsetValue)
                val limit = record.limit
                val limitValue = IntAdapter.encode(limit) as Long?
                statement.bindLong(3, limitValue)
                return Unit
            }
            14 -> {
                // Binds thirteen parameters, 0 through 12, from the experience record. The enum
                // and key fields that may be null are bound as null rather than converted.
                val statement = p1 as StatementBinder
                val store = first as ExperienceStore
                val userIdColumn = ColumnTable.userIdColumn
                val record = second as ExperienceRecord
                val userId = record.userId
                val userIdValue = userIdColumn.toDatabase(userId) as Long
                statement.bindLong(0, userIdValue)
                // The store's adapters supply the delegates that turn the status and kind enums
                // into their stored names.
                val adapters = store.candidacyAdapters as CandidacyAdapters
                val timestampColumn = ColumnTable.timestampColumn
                val createdAt = record.createdAt
                val createdAtValue = timestampColumn.toDatabase(createdAt) as Long
                statement.bindLong(1, createdAtValue)
                val message = record.message
                statement.bindString(2, message)
                val status = record.status
                // A null status skips the delegate and binds null. A non-null status must map to a
                // String, or the cast throws.
                val statusName = if (status != null) {
                    val delegate = adapters.statusDelegate as GenericDelegate
                    val name = delegate.enumToName(status)
                    name as String
                }
                else {
                    null
                }
                statement.bindString(3, statusName)
                val projectId = record.projectId
                // The project id may convert to null, and the nullable cast lets that null reach
                // bindLong.
                val projectIdValue = ColumnTable.projectIdColumn.toDatabase(projectId) as Long?
                statement.bindLong(4, projectIdValue)
                val unreadCount = record.unreadCount
                val unreadCountValue = IntAdapter.encode(unreadCount) as Long?
                statement.bindLong(5, unreadCountValue)
                val kind = record.kind
                val kindName = if (kind != null) {
                    val delegate = adapters.typeDelegate as GenericDelegate
                    val name = delegate.enumToName(kind)
                    name as String
                }
                else {
                    null
                }
                statement.bindString(6, kindName)
                val itemKey = record.itemKey
                val itemKeyValue = if (itemKey != null) {
                    val value = ColumnTable.itemKeyColumn.toDatabase(itemKey) as String
                    value
                }
                else {
                    null
                }
                statement.bindString(7, itemKeyValue)
                val updatedAtValue = timestampColumn.toDatabase(record.updatedAt) as Long
                statement.bindLong(8, updatedAtValue)
                val premiumEntryId = record.premiumEntryId
                val premiumEntryIdValue = if (premiumEntryId != null) {
                    // The converted premium entry id is taken as any Number and widened with
                    // toLong, so an Int form such as 7 is bound as 7L.
                    val value = ColumnTable.premiumEntryIdColumn.toDatabase(premiumEntryId) as Number
                    value.toLong()
                }
                else {
                    null
                }
                statement.bindLong(9, premiumEntryIdValue)
                val messageCount = record.messageCount
                val messageCountValue = IntAdapter.encode(messageCount) as Long?
                statement.bindLong(10, messageCountValue)
                val attachmentCount = record.attachmentCount
                val attachmentCountValue = IntAdapter.encode(attachmentCount) as Long?
                statement.bindLong(11, attachmentCountValue)
                val isArchived = record.isArchived
                // The archived flag is bound with bindInt rather than bindLong, unlike the other
                // numeric fields.
                statement.bindInt(12, isArchived)
                return Unit
            }
            15 -> {
                // Reads seventeen columns, 0 through 16, into a CandidacyWithProject. Columns read
                // with a non-null assertion must not be null, and the others give null fields.
                val cursor = p1 as Cursor2
                val store = second as ExperienceStore
                val adapters = store.candidacyAdapters as CandidacyAdapters
                val candidacyIdValue = cursor.getLong(0)!!
                val candidacyId = CandidacyId(candidacyIdValue)
                val projectIdValue = cursor.getLong(1)!!
                val projectId = ProjectId(projectIdValue)
                val title = cursor.getString(2)
                val statusName = cursor.getString(3)
                // A stored status name is turned back into its enum constant by the same status
                // delegate that kind 14 uses to write it. A null column gives a null status.
                val status = if (statusName != null) {
                    val delegate = adapters.statusDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(statusName)
                    constant as CandidacyStatusCode
                }
                else {
                    null
                }
                val createdAtMillis = cursor.getLong(4)!!
                val createdAtInstant = Instant.ofEpochMilli(createdAtMillis)
                val createdAt = Instant2(createdAtInstant)
                val kindName = cursor.getString(5)
                val kind = if (kindName != null) {
                    val delegate = adapters.typeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(kindName)
                    constant as CandidacyKind
                }
                else {
                    null
                }
                val projectTitle = cursor.getString(6)!!
                // The project status is decoded through a separate delegate taken from the store's
                // projectStatusHolder, not from the candidacy adapters.
                val projectStatusHolder = store.projectStatusHolder
                val companyIdValue = cursor.getLong(7)!!
                val companyId = CompanyId(companyIdValue)
                val projectStatusName = cursor.getString(8)
                val projectStatus = if (projectStatusName != null) {
                    val delegate = projectStatusHolder.value as GenericDelegate
                    val constant = delegate.findEnumConstant(projectStatusName)
                    constant as ProjectStatus
                }
                else {
                    null
                }
                val companyName = cursor.getString(9)!!
                val imageText = cursor.getString(10)
                val image = if (imageText != null) {
                    // A non-null image text is decoded by the image column. The result must be an
                    // ImageInfo, or the cast throws.
                    val decoded = ColumnTable.imageColumn.fromDatabase(imageText) as ImageInfo
                    decoded
                }
                else {
                    null
                }
                val firstCountValue = cursor.getLong(11)!!
                // toInt keeps only the low 32 bits, so a stored 5 becomes 5, but 4294967297 would
                // become 1. The same holds for the two counts below.
                val firstCount = firstCountValue.toInt()
                val secondCountValue = cursor.getLong(12)!!
                val secondCount = secondCountValue.toInt()
                val thirdCountValue = cursor.getLong(13)!!
                val thirdCount = thirdCountValue.toInt()
                val note = cursor.getString(14)
                val readAtMillis = cursor.getLong(15)
                // The read time is optional. A null column yields a null readAt instead of a time
                // at the epoch.
                val readAt = if (readAtMillis != null) {
                    val readAtInstant = Instant.ofEpochMilli(readAtMillis)
                    val value = Instant2(readAtInstant)
                    value
                }
                else {
                    null
                }
                val flag = cursor.getBoolean(16)!!
                return CandidacyWithProject(
                    candidacyId, projectId, title, status, createdAt, kind, projectTitle, companyId,
                    projectStatus, companyName, image, firstCount, secondCount, thirdCount, note, readAt, flag,
                )
            }
            16 -> {
                val statement = p1 as StatementBinder
                // Binds one parameter: the ProjectId carried as the query's parameter. The cast
                // throws if that parameter has any other type.
                val projectId = (second as SqlQuery).parameter as ProjectId
                val column = ColumnTable.projectIdColumn
                val projectIdValue = column.toDatabase(projectId) as Long
                statement.bindLong(0, projectIdValue)
                return Unit
            }
            17 -> {
                val cursor = p1 as Cursor2
                // Reads five columns in the same order that kind 18 binds them: id, name, image,
                // description and url. Only the image may be null.
                val companyIdValue = cursor.getLong(0)!!
                val companyId = CompanyId(companyIdValue)
                val name = cursor.getString(1)!!
                val imageText = cursor.getString(2)
                val image = if (imageText != null) {
                    val decoded = ColumnTable.imageColumn.fromDatabase(imageText) as ImageInfo
                    decoded
                }
                else {
                    null
                }
                val description = cursor.getString(3)!!
                val url = cursor.getString(4)!!
                val repository = first as ProfileRepository
                // Returns whatever the repository in first builds from the decoded columns.
                return repository.create(companyId, name, image, description, url)
            }
            18 -> {
                val statement = p1 as StatementBinder
                // Binds a company's five fields at indices 0 through 4, in the order kind 17 reads
                // them back. A null image is bound as null.
                val column = ColumnTable.companyIdColumn
                val company = second as Company
                val companyId = company.id
                val companyIdValue = column.toDatabase(companyId) as Long
                statement.bindLong(0, companyIdValue)
                val name = company.name
                statement.bindString(1, name)
                val image = company.image
                val imageText = if (image != null) {
                    val encoded = ColumnTable.imageColumn.toDatabase(image) as String
                    encoded
                }
                else {
                    null
                }
                statement.bindString(2, imageText)
                val description = company.description
                statement.bindString(3, description)
                val url = company.url
                statement.bindString(4, url)
                return Unit
            }
            19 -> {
                // Reads six columns into a poll, in the same order that kind 20 binds them.
                val cursor = p1 as Cursor2
                val queries = second as SqlQueries
                val pollIdValue = cursor.getLong(0)!!
                val pollId = DiscoverPollId(pollIdValue)
                val question = cursor.getString(1)!!
                val answered = cursor.getBoolean(2)!!
                val birthDateValue = cursor.getLong(3)
                val converters = queries.adapter as I1_2
                // A null birth-date column gives a null id. Any other value is wrapped as it is.
                val birthDateId = if (birthDateValue != null) {
                    val value = BirthDateId(birthDateValue)
                    value
                }
                else {
                    null
                }
                val optionsConverter = converters.s as DiscoverPollOptionConverter
                val optionsText = cursor.getString(4)!!
                // The options text at column 4 is decoded by converter s and the results text at
                // column 5 by converter t. Both columns are required.
                val options = optionsConverter.deserialize(optionsText)
                val resultsText = cursor.getString(5)!!
                val resultsConverter = converters.t as DiscoverPollOptionConverter
                val results = resultsConverter.deserialize(resultsText)
                val factory = first as MultiFactory
                return factory.create(pollId, question, answered, birthDateId, options, results)
            }
            // Binds six parameters, 0 through 5, in the order kind 19 reads them. Options and
            // results are serialized by the same s and t converters.
            20 -> {
                val statement = p1 as StatementBinder
                val queries = first as SqlQueries
                val column = ColumnTable.pollIdColumn
                val poll = second as DiscoverPoll
                val pollId = poll.id
                val pollIdValue = column.toDatabase(pollId) as Long
                statement.bindLong(0, pollIdValue)
                val question = poll.question
                statement.bindString(1, question)
                val answered = poll.isAnswered
                // The answered flag is bound with bindInt, like the archived flag in kind 14.
                statement.bindInt(2, answered)
                val converters = queries.adapter as I1_2
                val birthDateId = poll.birthDateId
                val birthDateValue = if (birthDateId != null) {
                    // The converted birth-date id is accepted as any Number and widened to a long.
                    // A null id binds null.
                    val value = ColumnTable.birthDateIdColumn.toDatabase(birthDateId) as Number
                    value.toLong()
                }
                else {
                    null
                }
                statement.bindLong(3, birthDateValue)
                val optionsConverter = converters.s as DiscoverPollOptionConverter
                val options = poll.options
                val optionsText = optionsConverter.serialize(options) as String
                statement.bindString(4, optionsText)
                val resultsConverter = converters.t as DiscoverPollOptionConverter
                val results = poll.results
                val resultsText = resultsConverter.serialize(results) as String
                statement.bindString(5, resultsText)
                return Unit
            }
            21 -> {
                // Reads nine columns into a section through the store in first. The description,
                // section type and component type may be null. The id, expiry, title, subtitle and
                // both keys must not be null.
                val cursor = p1 as Cursor2
                val queries = second as SqlQueries
                val sectionIdValue = cursor.getString(0)!!
                val sectionId = DiscoverSectionId(sectionIdValue)
                val adapters = queries.adapter as DiscoverSectionQueries
                val expiresAtMillis = cursor.getLong(1)!!
                val expiresAtInstant = Instant.ofEpochMilli(expiresAtMillis)
                val expiresAt = Instant2(expiresAtInstant)
                val title = cursor.getString(2)!!
                val subtitle = cursor.getString(3)!!
                val description = cursor.getString(4)
                val sectionTypeName = cursor.getString(5)
                // Type names are turned back into enum constants by the query's section-type and
                // component-type delegates. A null name gives a null type.
                val sectionType = if (sectionTypeName != null) {
                    val delegate = adapters.sectionTypeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(sectionTypeName)
                    constant as DiscoverSectionType
                }
                else {
                    null
                }
                val componentTypeName = cursor.getString(6)
                val componentType = if (componentTypeName != null) {
                    val delegate = adapters.componentTypeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(componentTypeName)
                    constant as ComponentType
                }
                else {
                    null
                }
                val itemKeyValue = cursor.getString(7)!!
                val itemKey = ItemKey(itemKeyValue)
                val postPageKeyValue = cursor.getString(8)!!
                val postPageKey = PostPageKey(postPageKeyValue)
                val store = first as ProjectStore
                return store.createSection(
                    sectionId, expiresAt, title, subtitle, description, sectionType, componentType, itemKey, postPageKey,
                )
            }
            22 -> {
                // Decodes the same nine columns as kind 21, in the same order, with the same null
                // rules and the same factory call.
                val cursor = p1 as Cursor2
                val queries = second as SqlQueries
                val sectionIdValue = cursor.getString(0)!!
                val sectionId = DiscoverSectionId(sectionIdValue)
                val adapters = queries.adapter as DiscoverSectionQueries
                val expiresAtMillis = cursor.getLong(1)!!
                val expiresAtInstant = Instant.ofEpochMilli(expiresAtMillis)
                val expiresAt = Instant2(expiresAtInstant)
                val title = cursor.getString(2)!!
                val subtitle = cursor.getString(3)!!
                val description = cursor.getString(4)
                val sectionTypeName = cursor.getString(5)
                val sectionType = if (sectionTypeName != null) {
                    val delegate = adapters.sectionTypeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(sectionTypeName)
                    constant as DiscoverSectionType
                }
                else {
                    null
                }
                val componentTypeName = cursor.getString(6)
                val componentType = if (componentTypeName != null) {
                    val delegate = adapters.componentTypeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(componentTypeName)
                    constant as ComponentType
                }
                else {
                    null
                }
                val itemKeyValue = cursor.getString(7)!!
                val itemKey = ItemKey(itemKeyValue)
                val postPageKeyValue = cursor.getString(8)!!
                val postPageKey = PostPageKey(postPageKeyValue)
                val store = first as ProjectStore
                return store.createSection(
                    sectionId, expiresAt, title, subtitle, description, sectionType, componentType, itemKey, postPageKey,
                )
            }
            23 -> {
                // Decodes the same nine columns as kind 21, in the same order, with the same null
                // rules and the same factory call.
                val cursor = p1 as Cursor2
                val queries = second as SqlQueries
                val sectionIdValue = cursor.getString(0)!!
                val sectionId = DiscoverSectionId(sectionIdValue)
                val adapters = queries.adapter as DiscoverSectionQueries
                val expiresAtMillis = cursor.getLong(1)!!
                val expiresAtInstant = Instant.ofEpochMilli(expiresAtMillis)
                val expiresAt = Instant2(expiresAtInstant)
                val title = cursor.getString(2)!!
                val subtitle = cursor.getString(3)!!
                val description = cursor.getString(4)
                val sectionTypeName = cursor.getString(5)
                val sectionType = if (sectionTypeName != null) {
                    val delegate = adapters.sectionTypeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(sectionTypeName)
                    constant as DiscoverSectionType
                }
                else {
                    null
                }
                val componentTypeName = cursor.getString(6)
                val componentType = if (componentTypeName != null) {
                    val delegate = adapters.componentTypeDelegate as GenericDelegate
                    val constant = delegate.findEnumConstant(componentTypeName)
                    constant as ComponentType
                }
                else {
                    null
                }
                val itemKeyValue = cursor.getString(7)!!
                val itemKey = ItemKey(itemKeyValue)
                val postPageKeyValue = cursor.getString(8)!!
                val postPageKey = PostPageKey(postPageKeyValue)
                val store = first as ProjectStore
                return store.createSection(
                    sectionId, expiresAt, title, subtitle, description, sectionType, componentType, itemKey, postPageKey,
                )
            }
            24 -> {
                // Binds a section's nine fields, 0 through 8, in the order kind 21 reads them. The
                // description and both type names may be bound as null.
                val statement = p1 as StatementBinder
                val adapters = (first as SqlQueries).adapter as DiscoverSectionQueries
                val section = second as DiscoverSection
                val sectionId = section.id
                val sectionIdValue = ColumnTable.sectionIdColumn.toDatabase(sectionId) as String
                statement.bindString(0, sectionIdValue)
                val expiresAt = section.expiresAt
                val expiresAtValue = ColumnTable.timestampColumn.toDatabase(expiresAt) as Long
                statement.bindLong(1, expiresAtValue)
                val title = section.title
                statement.bindString(2, title)
                val subtitle = section.subtitle
                statement.bindString(3, subtitle)
                val description = section.description
                statement.bindString(4, description)
                val sectionType = section.sectionType
                val sectionTypeName = if (sectionType != null) {
                    val delegate = adapters.sectionTypeDelegate as GenericDelegate
                    val name = delegate.enumToName(sectionType)
                    name as String
                }
                else {
                    null
                }
                statement.bindString(5, sectionTypeName)
                val componentType = section.componentType
                val componentTypeName = if (componentType != null) {
                    val delegate = adapters.componentTypeDelegate as GenericDelegate
                    val name = delegate.enumToName(componentType)
                    name as String
                }
                else {
                    null
                }
                statement.bindString(6, componentTypeName)
                val itemKey = section.itemKey
                val itemKeyValue = ColumnTable.countryCodeColumn.toDatabase(itemKey) as String
                statement.bindString(7, itemKeyValue)
                val postPageKey = section.postPageKey
                val postPageKeyValue = ColumnTable.languageCodeColumn.toDatabase(postPageKey) as String
                statement.bindString(8, postPageKeyValue)
                return Unit
            }
            25 -> {
                val statement = p1 as StatementBinder
                // Binds one parameter: the section id carried as the query's parameter, converted
                // to its stored string.
                val sectionId = (second as SqlQuery).parameter as DiscoverSectionId
                val column = ColumnTable.sectionIdColumn
                val sectionIdValue = column.toDatabase(sectionId) as String
                statement.bindString(0, sectionIdValue)
                return Unit
            }
            26 -> {
                val statement = p1 as StatementBinder
                val column = ColumnTable.timestampColumn
                // Binds only the key's timestamp, converted by the shared timestamp column.
                val key = second as ExperienceKey
                val timestamp = key.timestamp
                val timestampValue = column.toDatabase(timestamp) as Long
                statement.bindLong(0, timestampValue)
                return Unit
            }
            27 -> {
                val statement = p1 as StatementBinder
                // Binds the project id at index 0 and the reference's timestamp at index 1.
                val projectIdColumn = ColumnTable.projectIdColumn
                val ref = second as ProjectIdRef
                val projectId = ref.projectId
                val projectIdValue = projectIdColumn.toDatabase(projectId) as Long
                statement.bindLong(0, projectIdValue)
                val timestampColumn = ColumnTable.timestampColumn
                val timestamp = ref.timestamp
                val timestampValue = timestampColumn.toDatabase(timestamp) as Long
                statement.bindLong(1, timestampValue)
                return Unit
            }
            28 -> {
                val statement = p1 as StatementBinder
                val column = ColumnTable.projectIdColumn
                // Binds the note's project id at 0 and its text at 1.
                val note = second as ProjectNote
                val projectId = note.projectId
                val projectIdValue = column.toDatabase(projectId) as Long
                statement.bindLong(0, projectIdValue)
                val text = note.text
                statement.bindString(1, text)
                return Unit
            }
            else -> {
                // Reached by every kind not listed above. It expects second to be a bare ProjectId
                // and binds it as the only parameter.
                val statement = p1 as StatementBinder
                val column = ColumnTable.projectIdColumn
                val projectId = second as ProjectId
                val projectIdValue = column.toDatabase(projectId) as Long
                statement.bindLong(0, projectIdValue)
                return Unit
            }
        }
    }
}
