package settings

import accounts.AccountsApi
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import pageviewmodel.FlowPageViewModel

/**
 * The settings screen: the signed-in user it shows (from the accounts server) and the actions the
 * user picks; logging out (after the password is confirmed) and deleting the account end the
 * session in [session]. A failed load shows [generalError] in the error dialog. [push] holds the
 * push notification settings.
 */
class SettingsEventHandlerImpl(
    private val accountsApi: AccountsApi,
    private val session: SessionStore,
    private val generalError: String,
    val push: PushPreferences,
) : ViewModel() {
    data class Profile(val name: String?, val email: String?)

    data class User(val profile: Profile?)

    /** [photoUri] is Uri.EMPTY while the user has no photo. */
    data class State(val user: User?, val photoUri: Uri)

    var state by mutableStateOf(State(null, Uri.EMPTY))
        private set

    /** The message of the error dialog shown over the screen; null while there is none. */
    val dialogState = mutableStateOf<String?>(null)

    private val eventData = FlowPageViewModel.Events()

    @Suppress("UNCHECKED_CAST")
    val events: LiveData<SettingsActions> get() = eventData as LiveData<SettingsActions>

    /** Loads the signed-in user; a failure shows the error dialog. */
    fun subscribe() {
        viewModelScope.launch {
            try {
                val account = accountsApi.currentAccount().await()
                state = state.copy(user = User(Profile("${account.firstName} ${account.lastName}", account.email)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dialogState.value = generalError
            }
        }
        viewModelScope.launch { push.load() }
    }

    fun onAction(action: SettingsActions) {
        eventData.value = action
    }

    /** Checks [password] against [email] (a wrong one throws the server's HttpException), then ends the session. */
    suspend fun logOut(email: String, password: String) {
        accountsApi.login(email, password).await()
        accountsApi.logout().await()
        session.saveAccessToken(null)
    }

    /** Deletes the account on the server, then ends the session. */
    suspend fun deleteAccount() {
        accountsApi.deleteAccount().await()
        session.saveAccessToken(null)
    }
}
