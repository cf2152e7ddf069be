package settings

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pageviewmodel.FlowPageViewModel

/** The settings screen: the signed-in user it shows and the actions the user picks. */
class SettingsEventHandlerImpl : ViewModel() {
    data class Profile(val name: String?, val email: String?)

    data class User(val profile: Profile?)

    /** [photoUri] is Uri.EMPTY while the user has no photo. */
    data class State(val user: User?, val photoUri: Uri)

    /** Nothing loads the signed-in user here yet, so the screen shows no account. */
    val state = State(null, Uri.EMPTY)

    /** The message of the error dialog shown over the screen; null while there is none. */
    val dialogState = mutableStateOf<String?>(null)

    private val eventData = FlowPageViewModel.Events()

    @Suppress("UNCHECKED_CAST")
    val events: LiveData<SettingsActions> get() = eventData as LiveData<SettingsActions>

    /** Called before the fragment observes; the state is Compose state, so there is no stream to start. */
    fun subscribe() = Unit

    fun onAction(action: SettingsActions) {
        eventData.value = action
    }
}
