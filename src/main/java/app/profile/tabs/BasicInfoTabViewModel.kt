package app.profile.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.edit.BasicInfoOptionEvent
import app.profile.edit.ItemListEvent
import app.profile.edit.LanguageEvent
import app.profile.edit.LanguageSkillLevelEvent
import app.profile.edit.LanguageSkillNameEvent
import app.profile.edit.PrivacyStatusEvent
import app.experience.share.OccupationType
import app.graphql.schema.LanguageSkillLevel
import app.graphql.schema.LanguageSkillName
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScoutStatus
import basicinfo.BasicInfoBasicSection
import basicinfo.InterestsSection
import basicinfo.LoadError
import basicinfo.ServerError
import basicinfo.BasicInfoState
import basicinfo.LanguageSkillData
import basicinfo.LanguageSkillSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.milarex.android.visit.data.api.entity.v2.Gender
import com.apollographql.apollo.api.Mutation
import graphql.GraphqlClient
import graphql.LanguageSkillMutation
import graphql.ProfileBasicInfoQuery
import graphql.PartialUpdateProfileMutation
import graphql.PartialUpdateUserPreferenceMutation
import profiledata.Opportunity
import schema.AvailabilityTiming
import java.time.LocalDate
import schema.JobWillingnessStatus

/**
 * State of the basic-info tab: the basic info of the user [userId] (birthday, gender, and the job
 * interests: occupation type, willingness to change jobs, scout status, opportunities; the languages), loaded with
 * [client] when created and on retry, and again after each change saved. Edits made in the tab change
 * the shown sections at once; a chosen gender and the languages' changes are saved to the server (a
 * failed save shows a [ServerError]); so are the opportunities chosen (the tab's editors are opened by
 * its click handler).
 */
class BasicInfoTabViewModel(private val client: GraphqlClient, private val userId: String) : ViewModel() {
    /** The tab's tap that the view model answers itself: a retry loads the basic info again. */
    enum class Click { RETRY }

    class Store {
        private val mutableState = MutableStateFlow(BasicInfoState())
        val state: StateFlow<BasicInfoState> = mutableState.asStateFlow()

        fun show(newState: BasicInfoState) {
            mutableState.value = newState
        }

        internal fun updateSections(transform: (BasicInfoState.Section) -> BasicInfoState.Section) {
            mutableState.update { it.copy(sections = it.sections.map(transform)) }
        }
    }

    val store = Store()

    init {
        load()
    }

    private var loading: Job? = null

    /** Shows the basic info, and again after each change the app saves; a failed load shows a [LoadError]. */
    private fun load() {
        loading?.cancel()
        loading = viewModelScope.launch {
            client.watch(ProfileBasicInfoQuery(userId)).catch { store.show(BasicInfoState(loading = false, error = LoadError(it))) }.collect(
                { info ->
                    val birthDate = BasicInfoBasicSection.BirthDate(info.birthday?.let(LocalDate::parse))
                    val interests = InterestsSection(
                        info.occupationName?.let { OccupationType(OccupationType2.valueOf(it), info.occupationLabel.orEmpty(), emptyList()) },
                        info.careerChangeWillingness?.let(JobWillingnessStatus::safeValueOf),
                        // How soon a job change and a side job could start: the two willingness statuses.
                        InterestsSection.JobAvailability(
                            info.careerChangeWillingness?.let(AvailabilityTiming::safeValueOf), info.sideJobWillingness?.let(AvailabilityTiming::safeValueOf),
                        ),
                        info.scoutStatus?.let(ScoutStatus::valueOf),
                        info.opportunities,
                    )
                    val languages = LanguageSkillSection(
                        info.languageSkillsPrivacyStatus?.let(PrivacyStatus::valueOf) ?: PrivacyStatus.EVERYONE, PRIVACY_OPTIONS,
                        info.languageSkills.map {
                            LanguageSkillData(it.id, LanguageSkillName.safeValueOf(it.name), LanguageSkillLevel.safeValueOf(it.level), true)
                        },
                    )
                    val basic = BasicInfoBasicSection(birthDate, info.gender?.let(Gender::valueOf))
                    store.show(BasicInfoState(loading = false, sections = listOf(basic, languages, interests)))
                },
            )
        }
    }

    fun dispatch(event: Any) {
        when (event) {
            is BasicInfoOptionEvent -> {
                store.updateSections { section ->
                    if (section is BasicInfoBasicSection) section.copy(gender = event.gender) else section
                }
                save(PartialUpdateProfileMutation(mapOf("gender" to event.gender?.name)))
            }
            is PrivacyStatusEvent -> {
                updateLanguages { it.copy(privacyStatus = event.privacyStatus) }
                save(PartialUpdateProfileMutation(mapOf("languageSkillsPrivacyStatus" to event.privacyStatus.value)))
            }
            is LanguageEvent -> {
                updateLanguages { section -> section.copy(skills = section.skills.filterNot { it.id == event.skill.id }) }
                save(LanguageSkillMutation(LanguageSkillMutation.Kind.DELETE, mapOf("id" to event.skill.id)))
            }
            is LanguageSkillNameEvent -> {
                updateSkill(event.skill) { it.copy(name = event.name) }
                saveSkill(event.skill.copy(name = event.name))
            }
            is LanguageSkillLevelEvent -> {
                updateSkill(event.skill) { it.copy(level = event.level) }
                saveSkill(event.skill.copy(level = event.level))
            }
            Click.RETRY -> {
                store.show(BasicInfoState(loading = true))
                load()
            }
            is ItemListEvent -> {
                val opportunities = event.items.map { it as Opportunity }
                store.updateSections { if (it is InterestsSection) it.copy(opportunities = opportunities) else it }
                save(PartialUpdateUserPreferenceMutation(mapOf("opportunities" to opportunities.filter { it.selected }.map { it.name })))
            }
            else -> throw IllegalArgumentException("Unknown basic-info event: $event")
        }
    }

    private companion object {
        /** The statuses a user can choose for the languages (all but the two that mean none is known). */
        val PRIVACY_OPTIONS = PrivacyStatus.entries - PrivacyStatus.UNAVAILABLE__UNSPECIFIED - PrivacyStatus.PRIVACY_STATUS_UNKNOWN
    }

    /** Sends [mutation]; a failure shows a [ServerError] (a retry shows what the server holds). */
    private fun save(mutation: Mutation<*>) {
        viewModelScope.launch {
            runCatching { client.execute(mutation) }.onFailure { store.show(store.state.value.copy(error = ServerError(it.message))) }
        }
    }

    private fun saveSkill(skill: LanguageSkillData) = save(
        LanguageSkillMutation(LanguageSkillMutation.Kind.UPDATE, mapOf("id" to skill.id, "name" to skill.name?.rawValue, "level" to skill.level?.rawValue)),
    )

    private fun updateLanguages(transform: (LanguageSkillSection) -> LanguageSkillSection) {
        store.updateSections { if (it is LanguageSkillSection) transform(it) else it }
    }

    private fun updateSkill(skill: LanguageSkillData, transform: (LanguageSkillData) -> LanguageSkillData) {
        updateLanguages { section ->
            section.copy(skills = section.skills.map { if (it.id == skill.id) transform(it) else it })
        }
    }
}
