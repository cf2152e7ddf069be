package profile

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.profile.state.ProfileScreenState
import com.milarex.visit.app.shared.feature.profile.ProfileTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the own profile screen: the header, the tabs and the selected one. Taps that open other
 * screens go to [events]; the host that loads the profile hands it to [showProfile].
 */
class ProfileViewModel : ViewModel() {
    data class State(
        val tabs: List<ProfileTab> = listOf(ProfileTab.PROFILE, ProfileTab.BASIC_INFO, ProfileTab.STORY),
        val selectedTab: ProfileTab = ProfileTab.PROFILE,
        val userName: String? = null,
        val headline: String? = null,
        val isHeaderIconVisible: Boolean = false,
        val hasCoverImage: Boolean = false,
    )

    /** What the screen asks its host to open. */
    sealed interface Event {
        data object OpenUpdateProfile : Event
        data object OpenAvatar : Event
        data class AvatarPicked(val result: Bundle) : Event
        data class MenuItem(val itemId: Int) : Event
    }

    /** The last loaded profile screen state, for the toolbar title. */
    class UiState {
        @Volatile
        private var screenState: ProfileScreenState? = null

        fun current(): ProfileScreenState? = screenState

        fun update(state: ProfileScreenState) {
            screenState = state
        }
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    val uiState = UiState()

    private val mutableScrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTopEvent: SharedFlow<Unit> = mutableScrollToTop.asSharedFlow()

    private val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    fun showProfile(userName: String?, headline: String?, hasCoverImage: Boolean, isHeaderIconVisible: Boolean) {
        mutableState.update {
            it.copy(userName = userName, headline = headline, hasCoverImage = hasCoverImage, isHeaderIconVisible = isHeaderIconVisible)
        }
    }

    fun onTabSelected(tab: ProfileTab) {
        mutableState.update { it.copy(selectedTab = tab) }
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
