package profile

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.data.ProfileGraphqlSource
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import graphql.BatchProcessSkillsMutation
import graphql.PartialUpdateProfileMutation
import graphql.ProfileByIdQuery
import app.profile.edit.EditableProfile
import app.graphql.schema.OccupationType2
import schema.JobWillingnessStatus
import app.profile.state.ProfileScreenState
import app.retry.IntPool
import com.milarex.visit.app.shared.feature.profile.ProfileTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import user.NumericUserIdentifier
import user.UserId

/**
 * State of the profile screen: the header, the tabs and the selected one. Taps that open other
 * screens go to [events]. The header follows the profile [source] loads for [userIdentifier]: the
 * name, the tagline under it, the avatar icon when there is an avatar, the cover when one was
 * uploaded. The profile is shared as its web page on [webPages]. Only the viewer's own profile
 * ([isOwn]) has the basic info (each of its rows an editor), bookmarks and connections tabs, and is
 * edited from here; another user's has the profile and story tabs, showing that user's.
 */
class ProfileViewModel(
    private val source: ProfileGraphqlSource,
    userIdentifier: NumericUserIdentifier,
    webPages: IntPool,
    isOwn: Boolean = true,
) : ViewModel() {
    data class State(
        val tabs: List<ProfileTab> = listOf(ProfileTab.PROFILE, ProfileTab.BASIC_INFO, ProfileTab.STORY, ProfileTab.BOOKMARK, ProfileTab.CONNECTIONS),
        val selectedTab: ProfileTab = ProfileTab.PROFILE,
        val userName: String? = null,
        val headline: String? = null,
        val isHeaderIconVisible: Boolean = false,
        val hasCoverImage: Boolean = false,
        val userId: UserId? = null,
        val isOwn: Boolean = true,
        val ready: Boolean = false,
        val shareUrl: String = "",
    )

    /** What the screen asks its host to open. */
    sealed interface Event {
        data object OpenUpdateProfile : Event
        data object OpenAvatar : Event
        data class AvatarPicked(val result: Bundle) : Event
        data class MenuItem(val itemId: Int) : Event
    }

    /**
     * The last loaded profile screen state, for the toolbar title; [state] and its current [value]
     * for the toolbar menu and deep links.
     */
    class UiState(val state: StateFlow<State>) {
        val value: State get() = state.value

        @Volatile
        private var screenState: ProfileScreenState? = null

        fun current(): ProfileScreenState? = screenState

        fun update(state: ProfileScreenState) {
            screenState = state
        }
    }

    private val mutableState = MutableStateFlow(
        State(
            shareUrl = webPages.webUrl("users/${userIdentifier.id.value}"), isOwn = isOwn,
            tabs = if (isOwn) State().tabs else listOf(ProfileTab.PROFILE, ProfileTab.STORY),
        )
    )
    val state: StateFlow<State> = mutableState.asStateFlow()

    /** The shown user's id: in the state once their profile is loaded (the menu and a deep link's tab wait for it). */
    private val userId = userIdentifier.id

    val uiState = UiState(state)

    val uiStateHolder: UiState get() = uiState

    /** The selected tab; the pager's page callback sets it. */
    val postRowMapper = MutableStateFlow(ProfileTab.PROFILE)

    val selectedTab: StateFlow<ProfileTab> = postRowMapper.asStateFlow()

    private val mutableScrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTopEvent: SharedFlow<Unit> = mutableScrollToTop.asSharedFlow()

    /** The editable values of the profile as last loaded from the server. */
    private var loadedEdits: EditableProfile? = null

    private val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    init {
        postRowMapper.onEach { tab -> mutableState.update { it.copy(selectedTab = tab) } }.launchIn(viewModelScope)
        source.observeProfile(userIdentifier)
            .onEach { data ->
                val user = (data as ProfileByIdQuery.Data).user
                showProfile(user?.displayName, user?.tagline, user?.rawCoverImageUrl != null, user?.avatarUrl != null)
                if (user != null && isOwn) {
                    loadedEdits = OwnProfileEdits.profile.value.copy(
                        tagline = user.tagline.orEmpty(), introduction = user.introduction.orEmpty(), statement = user.statement.orEmpty(),
                        skills = user.skills.orEmpty(), occupationType = user.occupationTypeName?.let { runCatching { OccupationType2.valueOf(it) }.getOrNull() },
                        careerChangeWillingness = JobWillingnessStatus.safeValueOf(user.careerChangeWillingness.orEmpty()),
                        sideJobWillingness = JobWillingnessStatus.safeValueOf(user.sideJobWillingness.orEmpty()),
                    )
                    OwnProfileEdits.load(loadedEdits!!)
                }
            }
            .catch { }
            .launchIn(viewModelScope)
        // The one collector of the edit dialogs' changes: each is sent in turn. A change the server
        // refuses is dropped: the dialogs start again from the values last loaded, as the profile
        // shows what the server holds.
        if (isOwn) OwnProfileEdits.requests
            .onEach { request ->
                val loaded = loadedEdits
                val send: suspend () -> Unit = when (request) {
                    is ProfileEditRequest.TaglineAndIntroduction -> partialUpdate(
                        "tagline" to request.tagline, "introduction" to request.introduction,
                        "introductionPrivacyStatus" to request.introductionPrivacyStatus.value,
                    )
                    is ProfileEditRequest.Statement ->
                        partialUpdate("statement" to request.statement, "statementPrivacyStatus" to request.privacyStatus.value)
                    is ProfileEditRequest.SkillsPrivacyStatus -> partialUpdate("skillsPrivacyStatus" to request.privacyStatus.value)
                    is ProfileEditRequest.OccupationType -> partialUpdate("occupationType" to request.occupationType.rawValue)
                    is ProfileEditRequest.JobWillingness -> partialUpdate(
                        "jobWillingness" to mapOf(
                            "careerChangeWillingness" to request.careerChangeWillingness.rawValue, "sideJobWillingness" to request.sideJobWillingness.rawValue,
                        ),
                    )
                    is ProfileEditRequest.AddSkill -> skills(listOf(mapOf("create" to mapOf("name" to request.name))), false)
                    is ProfileEditRequest.DeleteSkill -> skills(listOf(mapOf("delete" to mapOf("id" to request.skillId))), false)
                    is ProfileEditRequest.ReorderSkills -> skills(request.skillIds.map { mapOf("update" to mapOf("id" to it)) }, true)
                    else -> return@onEach
                }
                runCatching { send() }
                    .onFailure { if (loaded != null) OwnProfileEdits.load(loaded) }
            }
            .launchIn(viewModelScope)
    }

    private fun partialUpdate(vararg input: Pair<String, Any?>): suspend () -> Unit =
        { source.graphqlClient.execute(PartialUpdateProfileMutation(mapOf(*input))) }

    private fun skills(operations: List<Map<String, Any?>>, reorder: Boolean): suspend () -> Unit =
        { source.graphqlClient.execute(BatchProcessSkillsMutation(operations, reorder)) }

    fun showProfile(userName: String?, headline: String?, hasCoverImage: Boolean, isHeaderIconVisible: Boolean) {
        mutableState.update {
            it.copy(
                userName = userName, headline = headline, hasCoverImage = hasCoverImage,
                isHeaderIconVisible = isHeaderIconVisible, ready = true, userId = userId,
            )
        }
    }

    fun onTabSelected(tab: ProfileTab) {
        postRowMapper.value = tab
    }

    fun onHeaderTitleClick() {
        mutableScrollToTop.tryEmit(Unit)
    }

    fun onHeaderIconClick() {
        mutableEvents.tryEmit(Event.OpenAvatar)
    }

    fun onHeaderAvatarResult(result: Bundle) {
        mutableEvents.tryEmit(Event.AvatarPicked(result))
    }

    fun onUpdateProfileClick() {
        mutableEvents.tryEmit(Event.OpenUpdateProfile)
    }

    fun onMenuItemClick(itemId: Int) {
        mutableEvents.tryEmit(Event.MenuItem(itemId))
    }
}
