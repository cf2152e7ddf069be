/*
 * Holds the state of a profile experience editor and turns actions and edits into state changes
 * through mutations. Actions enter through mutate and are merged in transformMutations with search
 * suggestions driven by the query flow. reduce then folds each mutation into a new ProfileState
 * copy. saveProfile and publishProfile read the current profile and emit LoadingMutation(true)
 * before the repository call and LoadingMutation(false) after it, so the loading flag brackets the
 * work. Until a ProfileLoaded mutation sets a profile, every profile edit in reduce leaves the
 * profile null and both save paths return at once.
 */
package app.profile.edit

import account.ProfileOwner
import app.experience.share.Education
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.UntilPresent
import app.experience.share.WorkExperience
import app.experience.share.YearMonthInput
import app.graphql.schema.EmploymentType
import app.interop.CommonHelpers
import app.login.FilterNameMapper
import app.profile.data.Events
import app.profile.data.Navigator
import app.profile.data.ProfileGraphqlSource
import app.sync.ActionFlow
import app.util3.Repository
import cache.ApplicationCache
import form.FormItemId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import session.Session
import sink.FlowSink
import sink.MessageBuilder
import store.BaseStore

/**
 * The store starts with no profile, empty lists and both boolean flags false.
 */
class ProfileStore(
    val owner: ProfileOwner,
    val repository: Repository,
    val cache: ApplicationCache,
    val session: Session,
    val sink: FlowSink,
    val updates: ProfileGraphqlSource,
    val navigator: Navigator,
    val events: Events,
    val messages: MessageBuilder,
) : BaseStore<ProfileState, ProfileAction, ProfileMutation>(
    ProfileState(null, emptyList(), emptyList(), emptyList(), false, false)
) {

    /**
     * Search text for suggestions. Its initial empty value is searched as soon as
     * transformMutations is collected, and as a StateFlow it ignores setting the same text again.
     */
    val query = MutableStateFlow("")

    suspend fun saveProfile(collector: FlowCollector<ProfileMutation>) {
        // With no profile loaded this returns without emitting anything, so the loading flag is
        // never touched.
        val profileToSave = state.profile ?: return

        collector.emit(LoadingMutation(true))

        try {
            // The save runs under NonCancellable so that cancelling the collecting coroutine does
            // not abort a save already under way. A failure still propagates once the finally
            // block has run.
            withContext(NonCancellable) { repository.save(profileToSave) }
        } finally {
            // Emitted in finally so the loading flag is cleared whether the save succeeds or
            // throws.
            collector.emit(LoadingMutation(false))
        }
    }

    suspend fun publishProfile(collector: FlowCollector<ProfileMutation>) {
        val profileToPublish = state.profile ?: return

        // Any pending validation error blocks publishing. Only ValidationMutation(true) is
        // emitted, which reduce stores in isSaved, and no loading state is shown.
        if (state.validationErrors.isNotEmpty()) {
            collector.emit(ValidationMutation(true))
            return
        }

        collector.emit(LoadingMutation(true))

        try {
            // As in saveProfile, NonCancellable lets a started publish finish even if the caller
            // is cancelled.
            withContext(NonCancellable) { repository.publish(profileToPublish) }
        } finally {
            collector.emit(LoadingMutation(false))
        }
    }

    override fun mutate(action: ProfileAction): Flow<ProfileMutation> = ActionFlow(action, this)

    /**
     * transformLatest cancels a suggestion search still running when new text arrives, so after
     * typing "a" then "ab" only the results for "ab" go on. Those results interleave with the
     * mutations coming from actions.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun transformMutations(actions: Flow<ProfileMutation>): Flow<ProfileMutation> = merge(actions, query.transformLatest { text ->
        emitAll(updates.searchSuggestions(text))
    })

    /**
     * Each branch returns a copy of the state, and profile edits use a safe call, so with no
     * profile loaded they change nothing. CompanyNameEdit drops companyId so typed text is no
     * longer tied to a picked entry. HeaderChanged and SectionsChanged each empty the other list,
     * and a selection empties its own list after copying the id and name.
     */
    override fun reduce(state: ProfileState, mutation: ProfileMutation) = when (mutation) {
        is ProfileLoaded -> state.copy(profile = mutation.profile)
        is CompanyNameEdit -> state.copy(profile = state.profile?.copy(companyId = null, companyName = mutation.companyName))
        is HeaderChanged -> state.copy(header = mutation.header, sections = emptyList())
        is HeaderSelected -> state.copy(
            profile = state.profile?.copy(
                companyId = mutation.selection.id,
                companyName = mutation.selection.name,
            ),
            header = emptyList(),
        )

        is SectionsChanged -> state.copy(header = emptyList(), sections = mutation.sections)
        is SectionSelected -> state.copy(
            profile = state.profile?.copy(
                companyId = mutation.selection.id,
                companyName = mutation.selection.name,
            ),
            sections = emptyList(),
        )

        is PositionEdit -> state.copy(profile = state.profile?.copy(position = mutation.position))
        is StartDateEdit -> state.copy(profile = state.profile?.copy(startYearMonth = mutation.startYearMonth))
        is EndDateEdit -> state.copy(profile = state.profile?.copy(endYearMonth = mutation.endYearMonth))
        is DescriptionEdit -> state.copy(profile = state.profile?.copy(description = mutation.description))
        is EmploymentTypeEdit -> state.copy(profile = state.profile?.copy(employmentType = mutation.employmentType))
        is AutocompletionEdit -> state.copy(profile = state.profile?.copy(autocompletionResultId = mutation.autocompletionResultId))
        is PrivacyStatusEdit -> state.copy(profile = state.profile?.copy(privacyStatus = mutation.privacyStatus))
        is DirectivesChanged -> state.copy(directives = mutation.directives)
        // Switches between work and education; only an entry with an empty name keeps its other fields.
        is ConvertExperience -> state.copy(profile = state.profile?.let {
            when (it) {
                is WorkExperience -> if (it.companyName.isEmpty()) {
                    // An empty-named work entry becomes an education entry that keeps its position
                    // as major, plus its dates, description and privacy status.
                    Education(
                        repository = it.repository,
                        schoolName = it.companyName,
                        major = it.position,
                        startYearMonth = it.startYearMonth,
                        endYearMonth = when (val endDate = it.endDate) {
                            // An open-ended end date has no education equivalent and becomes null.
                            // A YearMonthInput of year 2021 and month 5 becomes
                            // ProfileFormYearMonthInput(2021, 5).
                            UntilPresent -> null
                            is YearMonthInput -> ProfileFormYearMonthInput(endDate.year, endDate.month)
                            null -> null
                        },
                        description = it.description,
                        privacyStatus = it.privacyStatus,
                        experienceSharedState = it.experienceSharedState,
                    )
                } else {
                    // A named work entry keeps only its name as the school name. Its privacy
                    // status comes from the shared educationPrivacyStatus rather than from the
                    // entry itself.
                    Education(
                        repository = it.repository,
                        schoolName = it.companyName,
                        major = "",
                        startYearMonth = null,
                        endYearMonth = null,
                        description = "",
                        privacyStatus = it.experienceSharedState.privacyControls.educationPrivacyStatus,
                        experienceSharedState = it.experienceSharedState,
                    )
                }

                is Education -> if (it.schoolName.isEmpty()) {
                    // The reverse switch keeps major as position and endDate as the end value. It
                    // resets the company id and autocompletion id to null and sets employment type
                    // to FULL_TIME.
                    WorkExperience(
                        repository = it.repository,
                        companyId = null,
                        companyName = it.schoolName,
                        position = it.major,
                        startYearMonth = it.startYearMonth,
                        endYearMonth = it.endDate,
                        description = it.description,
                        employmentType = EmploymentType.FULL_TIME,
                        autocompletionResultId = null,
                        privacyStatus = it.privacyStatus,
                        experienceSharedState = it.experienceSharedState,
                    )
                } else {
                    // A named education entry blanks everything but the name and takes its privacy
                    // from the shared privacyStatus.
                    WorkExperience(
                        repository = it.repository,
                        companyId = null,
                        companyName = it.schoolName,
                        position = "",
                        startYearMonth = null,
                        endYearMonth = null,
                        description = "",
                        employmentType = EmploymentType.FULL_TIME,
                        autocompletionResultId = null,
                        privacyStatus = it.experienceSharedState.privacyControls.privacyStatus,
                        experienceSharedState = it.experienceSharedState,
                    )
                }
            }
        })

        is ValidationMutation -> state.copy(isSaved = mutation.isSaved)
        is LoadingMutation -> state.copy(isLoading = mutation.isLoading)
    }

    /**
     * Builds form mutations through the shared helper, creating a new FilterNameMapper on every
     * call.
     */
    override fun formMutations(form: FormItemId): Flow<ProfileMutation> {
        return CommonHelpers.saveProfileFormFlow(
            formItemId = form,
            cache = cache,
            filterNameMapper = FilterNameMapper(10),
        )
    }
}
