/*
 * Holds the experience form as an ExperienceEditState in a StateFlow. The init block loads the
 * signed-in user's profile once and builds the starting entry from the navigation arguments, and
 * dispatch then replaces that entry with a changed copy per event. Name edits also start an
 * autocomplete query whose results land in the same state; each new search, a picked suggestion or
 * a kind switch cancels the one running. Save and delete go through send, whose coroutine reports
 * either Close on changes or a Unit on failed.
 */
package com.milarex.android.visit.profile.ui.edit.experience

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import app.callback.AppComponent
import app.callback.graphqlClient
import app.experience.share.Edit
import app.experience.share.Education
import app.experience.share.ExperienceBase
import app.experience.share.ExperienceSharedState
import app.experience.share.LocalMode
import app.experience.share.OngoingEndYearMonth
import app.experience.share.PrivacyControls
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.RequestingCompanyNames
import app.experience.share.WorkExperience
import app.experience.share.YearMonthInput
import app.graphql.schema.EmploymentType
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.profile.edit.EditableProfile
import app.profile.edit.EmploymentTypeChanged
import app.profile.edit.EndYearMonthChanged
import app.profile.edit.MitaTiaEditState
import app.profile.edit.OccupationTypeChanged
import app.profile.edit.PrivacyStatusChanged
import app.profile.edit.ProfileFormFieldChanged
import com.apollographql.apollo3.api.toApollo
import edit.CompanySuggestion
import edit.CompanySuggestionSelected
import edit.ConvertExperience
import edit.DescriptionChanged
import edit.ExperienceEditEvent
import edit.ExperienceEditState
import edit.NameChanged
import edit.SchoolSuggestion
import edit.SchoolSuggestionSelected
import edit.TitleChanged
import graphql.AutocompleteEducationSchoolsQuery
import graphql.AutocompleteWorkExperienceCompaniesQuery
import graphql.ProfileByIdQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import types.ExperienceType

/**
 * The experience editor: the signed-in user's work experience or education of the
 * "experienceEditArgs" argument (or "experienceType", a new one of that kind; work by default) as the first commit's
 * form. Each event changes the form; SAVE and DELETE send its request, and [changes] tells Close
 * once the server holds it; [failed] tells a refusal (or a profile that could not be loaded).
 */
class MitaTiaEditViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    /**
     * The application's component supplies both the GraphQL client and the account used to find
     * the user id.
     */
    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    /**
     * Starts with no entry; until the load in init publishes one, dispatch ignores every event.
     */
    private val mutableState = MutableStateFlow(ExperienceEditState(null))
    /**
     * With no replay, a Close or a failure emitted while nothing collects is lost; the one-slot
     * buffer lets emit return without waiting on a slow collector.
     */
    private val changeFlow = MutableSharedFlow<MitaTiaEditState>(extraBufferCapacity = 1)
    private val failures = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * The running autocomplete request, kept so a later name change, a pick or a conversion can
     * cancel it.
     */
    private var search: Job? = null

    /**
     * Exposed as a plain field to callers outside Kotlin; it is read-only, so only this class
     * changes the form.
     */
    @JvmField
    val state: StateFlow<ExperienceEditState> = mutableState.asStateFlow()

    /** The holder of [state] and [changes], as the screen's helpers read them (`store.state`). */
    val store: MitaTiaEditViewModel get() = this
    val changes: SharedFlow<MitaTiaEditState> get() = changeFlow
    val failed: SharedFlow<Unit> get() = failures

    /**
     * Resolution order: a parcelled Args wins, then a bare kind name, then Empty;
     * ExperienceType.valueOf throws for a name that is not one of the enum's entries.
     */
    init {
        // The update menu's rows name only the kind ("experienceType" of their action).
        val args = savedState.get<MitaTiaEditFragment.Args>("experienceEditArgs")
            ?: savedState.get<String>("experienceType")?.let { MitaTiaEditFragment.NewArgs(ExperienceType.valueOf(it)) }
            ?: MitaTiaEditFragment.Empty
        viewModelScope.launch {
            // The session's user id, as text, is the key of the profile query.
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            // A failed query or a response without a user ends the load with one failure signal
            // and leaves the state without an entry, so the form stays inert.
            val user = runCatching { client.query(ProfileByIdQuery(userId)).user }.getOrNull() ?: return@launch failures.emit(Unit)
            val allowed = EditableProfile.SELECTABLE_PRIVACY_STATUSES
            // Both privacy pickers start at EVERYONE with the same allowed statuses, and every
            // entry built below shares this one object.
            val shared = ExperienceSharedState(
                emptyList(), PrivacyControls(PrivacyStatus.EVERYONE, allowed, PrivacyStatus.EVERYONE, allowed), RequestingCompanyNames(emptyList(), emptyList()),
            )
            // A saved job without an end goes on (an ongoing end is sent as none).
            fun newWork(mode: app.screen.ScreenMode, job: ProfileByIdQuery.WorkExperience?) = WorkExperience(
                mode, null, job?.companyName.orEmpty(), job?.position.orEmpty(), job?.start?.let { ProfileFormYearMonthInput(it.year, it.month) },
                job?.end?.let { YearMonthInput(it.year, it.month) } ?: OngoingEndYearMonth.takeIf { job?.start != null }, job?.description.orEmpty(),
                job?.employmentType?.let(EmploymentType::safeValueOf) ?: EmploymentType.FULL_TIME, null, job?.privacyStatus?.let(PrivacyStatus::safeValueOf) ?: PrivacyStatus.EVERYONE, shared,
            )
            // Example: EditArgs("abc") takes a job with uuid abc first, searches the educations
            // only when no job matches, and reports an id found in neither as a failure; NewArgs
            // of any kind but EDUCATION, and Empty, give a blank work entry.
            val experience = when (args) {
                is MitaTiaEditFragment.EditArgs -> {
                    val job = user.workExperiences.firstOrNull { it.uuid == args.experienceId }
                    val school = user.educations.firstOrNull { it.uuid == args.experienceId }
                    when {
                        job != null -> newWork(Edit(job.uuid), job)
                        school != null -> Education(
                            Edit(school.uuid), schoolName = school.schoolName.orEmpty(), major = school.major.orEmpty(),
                            startYearMonth = school.start?.let { ProfileFormYearMonthInput(it.year, it.month) },
                            educationEndYearMonth = school.end?.let { ProfileFormYearMonthInput(it.year, it.month) }, description = school.description.orEmpty(),
                            privacyStatus = school.privacyStatus?.let(PrivacyStatus::safeValueOf) ?: PrivacyStatus.EVERYONE, experienceSharedState = shared,
                        )
                        else -> return@launch failures.emit(Unit)
                    }
                }
                is MitaTiaEditFragment.NewArgs -> if (args.type == ExperienceType.EDUCATION) {
                    Education(LocalMode, privacyStatus = PrivacyStatus.EVERYONE, experienceSharedState = shared)
                } else {
                    newWork(LocalMode, null)
                }
                MitaTiaEditFragment.Empty -> newWork(LocalMode, null)
            }
            // Publishing the entry is what lets dispatch start acting on events.
            mutableState.value = ExperienceEditState(experience)
        }
    }

    /** The screen's events (the first commit's helpers send them through here or [dispatch]). */
    fun onAction(event: Any) = dispatch(event)

    /**
     * Each handled event stores a changed copy of the current entry; events before the load are
     * dropped, and an event not listed throws.
     */
    fun dispatch(event: Any) {
        val experience = state.value.experience ?: return
        when (event) {
            // A new name is no longer the suggestion picked before.
            is NameChanged -> if (event.name != experience.name) {
                // Clearing autocompletionResultId makes a typed name free text until a suggestion
                // is picked again; the equality check above keeps a picked id when the field is
                // set to the same text.
                edit(experience.copy(name = event.name, autocompletionResultId = null))
                // The search kind follows the entry's current kind: schools for an education,
                // companies otherwise.
                suggest(event.name, experience is Education)
            }
            is CompanySuggestionSelected -> pick(experience.copy(name = event.suggestion.name, autocompletionResultId = event.suggestion.id))
            is SchoolSuggestionSelected -> pick(experience.copy(name = event.suggestion.name, autocompletionResultId = event.suggestion.id))
            is TitleChanged -> edit(experience.copy(positionOrMajor = event.title))
            is DescriptionChanged -> edit(experience.copy(description = event.description))
            is EndYearMonthChanged -> edit(experience.copy(yearMonth = event.yearMonth))
            is ProfileFormFieldChanged -> edit(experience.copy(endYearMonth = event.endYearMonth))
            is EmploymentTypeChanged -> edit(experience.copy(employmentType = event.employmentType))
            is OccupationTypeChanged -> edit(experience.copy(occupationType = OccupationType2.entries.firstOrNull { it.rawValue == event.occupationType }))
            is PrivacyStatusChanged -> edit(experience.copy(privacyStatus = event.privacyStatus))
            // Cancels a pending search and empties both lists, so results for the old kind cannot
            // show under the new one.
            ConvertExperience -> {
                search?.cancel()
                mutableState.update { it.copy(experience = convert(experience), companySuggestions = emptyList(), schoolSuggestions = emptyList()) }
            }
            // The request is built inside send's coroutine from the entry as it was when SAVE
            // arrived.
            ExperienceEditEvent.SAVE -> send { experience.createSaveRequest() }
            // Only an entry already on the server (Edit mode) can be deleted; for a new one the
            // event does nothing.
            ExperienceEditEvent.DELETE -> if (experience.mode is Edit) send { experience.createDeleteRequest() }
            else -> throw IllegalArgumentException("Unknown experience edit event $event")
        }
    }

    /**
     * Leaves the suggestion lists as they are; only the entry changes.
     */
    private fun edit(experience: ExperienceBase) = mutableState.update { it.copy(experience = experience) }

    /**
     * A job as an education, or an education as a job. Only an entry whose name is still empty
     * keeps its other fields (an ongoing job's end becomes none); a named one keeps its name alone,
     * with the other kind's default privacy.
     */
    private fun convert(experience: ExperienceBase): ExperienceBase = when (experience) {
        is WorkExperience -> if (experience.companyName.isEmpty()) {
            // The position becomes the major, and the mode carries over, so an edited entry stays
            // in Edit mode with the same uuid.
            Education(
                experience.mode, schoolName = experience.companyName, major = experience.position, startYearMonth = experience.startYearMonth,
                educationEndYearMonth = (experience.workExperienceEndYearMonth as? YearMonthInput)?.let { ProfileFormYearMonthInput(it.year, it.month) },
                description = experience.description, privacyStatus = experience.privacyStatus, experienceSharedState = experience.experienceSharedState,
            )
        } else {
            // Position, dates and description are dropped here.
            Education(
                experience.mode, schoolName = experience.companyName,
                privacyStatus = experience.experienceSharedState.privacyControls.educationDefaultValue, experienceSharedState = experience.experienceSharedState,
            )
        }
        is Education -> if (experience.schoolName.isEmpty()) {
            // Employment type restarts at FULL_TIME and the occupation slot at null, whatever the
            // entry held before.
            WorkExperience(
                experience.mode, null, experience.schoolName, experience.major, experience.startYearMonth,
                experience.educationEndYearMonth?.let { YearMonthInput(it.year, it.month) }, experience.description,
                EmploymentType.FULL_TIME, null, experience.privacyStatus, experience.experienceSharedState,
            )
        } else {
            // The position is emptied and both dates cleared.
            WorkExperience(
                experience.mode, null, experience.schoolName, "", null, null, "", EmploymentType.FULL_TIME, null,
                experience.experienceSharedState.privacyControls.workExperienceDefaultValue, experience.experienceSharedState,
            )
        }
    }

    /** Asks the server for the companies (or schools) named like [text]; a newer text's search replaces this one. */
    private fun suggest(text: String, school: Boolean) {
        // Cancelling first means a slow reply for an older text cannot overwrite the list for a
        // newer one, unless it was already applied.
        search?.cancel()
        search = viewModelScope.launch {
            // Failures are swallowed: the previous suggestions stay shown and nothing is signalled
            // on failed.
            runCatching {
                if (school) {
                    val schools = client.query(AutocompleteEducationSchoolsQuery(text)).schools.map { SchoolSuggestion(it.id, it.name) }
                    mutableState.update { it.copy(schoolSuggestions = schools) }
                } else {
                    val companies = client.query(AutocompleteWorkExperienceCompaniesQuery(text)).companies.map { CompanySuggestion(it.id, it.name, it.avatarUrl) }
                    mutableState.update { it.copy(companySuggestions = companies) }
                }
            }
        }
    }

    /** A picked suggestion names the entry; the lists close. */
    private fun pick(experience: ExperienceBase) {
        // Stops the search so a late reply cannot reopen the lists just closed.
        search?.cancel()
        mutableState.update { it.copy(experience = experience, companySuggestions = emptyList(), schoolSuggestions = emptyList()) }
    }

    /**
     * The builder runs inside runCatching, so a builder that throws is reported on failed like a
     * refused request.
     */
    private fun send(request: () -> api.MutationRequest) {
        viewModelScope.launch {
            val sent = runCatching { client.execute(request().toApollo()) }
            // Close follows a save and a delete alike; the screen leaves on either.
            if (sent.isSuccess) changeFlow.emit(MitaTiaEditState.Close) else failures.emit(Unit)
        }
    }
}
