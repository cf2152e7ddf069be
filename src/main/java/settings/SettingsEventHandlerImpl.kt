package settings

import accounts.AccountsApi
import android.net.Uri
import api.VisitApi
import app.country.FetchCurrentUserError
import app.country.MappingFunction
import app.country.UpdateCountryError
import app.profile.occupation.DispatchFunction
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.EnvironmentApiEntity
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import store.CountryStore
import welcome.CountryUpdated
import welcome.CountryViewModel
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
 * The settings screen: the signed-in user it shows (from the accounts server), the countries the
 * app is offered in and the user's (changed on the server, then kept in [countryStore]), and the
 * actions the user picks; logging out (after the password is confirmed) and deleting the account
 * end the session in [session]. A failure is sent to [errors], which the screen shows. [push]
 * holds the push notification settings.
 */
class SettingsEventHandlerImpl(
    private val accountsApi: AccountsApi,
    private val session: SessionStore,
    private val visitApi: VisitApi,
    private val countryStore: CountryStore,
    val push: PushPreferences,
) : ViewModel() {
    data class Profile(val name: String?, val email: String?)

    data class User(val profile: Profile?)

    /** [photoUri] is Uri.EMPTY while the user has no photo; [country] is null until it is loaded. */
    data class State(
        val user: User?,
        val photoUri: Uri,
        val countries: List<CountryApiEntity> = emptyList(),
        val country: CountryApiEntity? = null,
    )

    var state by mutableStateOf(State(null, Uri.EMPTY))
        private set

    /** Why a load or a change failed; the screen shows each in the error dialog. */
    val errors = MutableSharedFlow<SettingsError>(extraBufferCapacity = 1)

    /** The message of the error dialog shown over the screen; null while there is none. */
    val dialogState = mutableStateOf<String?>(null)

    private val eventData = FlowPageViewModel.Events()

    @Suppress("UNCHECKED_CAST")
    val events: LiveData<SettingsActions> get() = eventData as LiveData<SettingsActions>

    /** Loads the signed-in user, the countries and the push settings; a failure shows the error dialog. */
    fun subscribe() {
        viewModelScope.launch {
            try {
                val account = accountsApi.currentAccount().await()
                state = state.copy(user = User(Profile("${account.firstName} ${account.lastName}", account.email)))
                val environment: EnvironmentApiEntity = visitApi.getEnvironment().await()
                @Suppress("UNCHECKED_CAST")
                val countries = MappingFunction(8).invoke(environment) as List<CountryApiEntity>
                state = state.copy(countries = countries, country = MappingFunction(13).invoke(environment) as CountryApiEntity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors.tryEmit(FetchCurrentUserError(e))
            }
        }
        viewModelScope.launch { push.load() }
    }

    /**
     * Shows [country] as the user's at once and sets it on the server, then keeps it in the
     * country store; a refused change shows the country before it again.
     */
    fun changeCountry(country: CountryApiEntity) {
        val previous = state.country
        state = state.copy(country = country)
        val repository = CountryViewModel { visitApi.updateCountry(it.code).toSingleDefault(Unit) }
        viewModelScope.launch {
            try {
                val update = DispatchFunction(9, repository).invoke(country) as Observable<*>
                countryStore.country.set((update.lastOrError().await() as CountryUpdated).country)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state = state.copy(country = previous)
                errors.tryEmit(UpdateCountryError(e))
            }
        }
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
