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
import app.experience.share.ExperienceSharedState
import app.experience.share.LocalMode
import app.experience.share.PrivacyControls
import app.experience.share.RequestingCompanyNames
import app.experience.share.WorkExperience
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
import edit.DescriptionChanged
import edit.ExperienceEditEvent
import edit.ExperienceEditState
import edit.NameChanged
import edit.TitleChanged
import graphql.ProfileByIdQuery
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
    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    private val mutableState = MutableStateFlow(ExperienceEditState(null))
    private val changeFlow = MutableSharedFlow<MitaTiaEditState>(extraBufferCapacity = 1)
    private val failures = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @JvmField
    val state: StateFlow<ExperienceEditState> = mutableState.asStateFlow()

    /** The holder of [state] and [changes], as the screen's helpers read them (`store.state`). */
    val store: MitaTiaEditViewModel get() = this
    val changes: SharedFlow<MitaTiaEditState> get() = changeFlow
    val failed: SharedFlow<Unit> get() = failures

    init {
        // The update menu's rows name only the kind ("experienceType" of their action).
        val args = savedState.get<MitaTiaEditFragment.Args>("experienceEditArgs")
            ?: savedState.get<String>("experienceType")?.let { MitaTiaEditFragment.NewArgs(ExperienceType.valueOf(it)) }
            ?: MitaTiaEditFragment.Empty
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            val user = runCatching { client.query(ProfileByIdQuery(userId)).user }.getOrNull() ?: return@launch failures.emit(Unit)
            val allowed = EditableProfile.SELECTABLE_PRIVACY_STATUSES
            val shared = ExperienceSharedState(
                emptyList(), PrivacyControls(PrivacyStatus.EVERYONE, allowed, PrivacyStatus.EVERYONE, allowed), RequestingCompanyNames(emptyList(), emptyList()),
            )
            fun newWork(mode: app.screen.ScreenMode, job: ProfileByIdQuery.WorkExperience?) = WorkExperience(
                mode, null, job?.companyName.orEmpty(), job?.position.orEmpty(), null, null, job?.description.orEmpty(),
                EmploymentType.FULL_TIME, null, PrivacyStatus.EVERYONE, shared,
            )
            val experience = when (args) {
                is MitaTiaEditFragment.EditArgs -> {
                    val job = user.workExperiences.firstOrNull { it.uuid == args.experienceId }
                    val school = user.educations.firstOrNull { it.uuid == args.experienceId }
                    when {
                        job != null -> newWork(Edit(job.uuid), job)
                        school != null -> Education(
                            Edit(school.uuid), schoolName = school.schoolName.orEmpty(), major = school.major.orEmpty(),
                            description = school.description.orEmpty(), privacyStatus = PrivacyStatus.EVERYONE, experienceSharedState = shared,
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
            mutableState.value = ExperienceEditState(experience)
        }
    }

    /** The screen's events (the first commit's helpers send them through here or [dispatch]). */
    fun onAction(event: Any) = dispatch(event)

    fun dispatch(event: Any) {
        val experience = state.value.experience ?: return
        when (event) {
            // A new name is no longer the suggestion picked before.
            is NameChanged -> if (event.name != experience.name) edit(experience.copy(name = event.name, autocompletionResultId = null))
            is TitleChanged -> edit(experience.copy(positionOrMajor = event.title))
            is DescriptionChanged -> edit(experience.copy(description = event.description))
            is EndYearMonthChanged -> edit(experience.copy(yearMonth = event.yearMonth))
            is ProfileFormFieldChanged -> edit(experience.copy(endYearMonth = event.endYearMonth))
            is EmploymentTypeChanged -> edit(experience.copy(employmentType = event.employmentType))
            is OccupationTypeChanged -> edit(experience.copy(occupationType = OccupationType2.entries.firstOrNull { it.rawValue == event.occupationType }))
            is PrivacyStatusChanged -> edit(experience.copy(privacyStatus = event.privacyStatus))
            ExperienceEditEvent.SAVE -> send { experience.createSaveRequest() }
            ExperienceEditEvent.DELETE -> if (experience.mode is Edit) send { experience.createDeleteRequest() }
            else -> throw IllegalArgumentException("Unknown experience edit event $event")
        }
    }

    private fun edit(experience: app.experience.share.ExperienceBase) = mutableState.update { it.copy(experience = experience) }

    private fun send(request: () -> api.MutationRequest) {
        viewModelScope.launch {
            val sent = runCatching { client.execute(request().toApollo()) }
            if (sent.isSuccess) changeFlow.emit(MitaTiaEditState.Close) else failures.emit(Unit)
        }
    }
}
