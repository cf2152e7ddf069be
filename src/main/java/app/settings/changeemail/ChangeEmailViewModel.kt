/*
 * Keeps the change-email form in a StateFlow and sends a valid address to the accounts server.
 * UpdateEmail stores the typed text and clears the invalid flag. Submit trims and checks the
 * address, then starts a request in viewModelScope. Each request's outcome goes once into a
 * channel that results reads.
 */
package app.settings.changeemail

import accounts.AccountsApi
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import network.ProfileLoadFailure
import retrofit2.HttpException
import ui.events.ErrorResult
import ui.events.SuccessMarker
import uistate.UiResult

/**
 * The change-email dialog's state: submitting checks the address and sends a valid one to the
 * accounts server; [results] tells how each change ended.
 */
class ChangeEmailViewModel(private val accountsApi: AccountsApi) : ViewModel() {
    private val mutableState = MutableStateFlow(ChangeEmailState())

    val state: StateFlow<ChangeEmailState> = mutableState.asStateFlow()

    /**
     * Buffered, so a result sent while nothing collects waits for the next collector;
     * receiveAsFlow hands each result to one collector only.
     */
    private val resultChannel = Channel<UiResult>(Channel.BUFFERED)

    /** SuccessMarker, or an ErrorResult: ProfileLoadFailure when the server refuses the address (HTTP 422). */
    val results: Flow<UiResult> = resultChannel.receiveAsFlow()

    fun dispatch(action: ChangeEmailAction) {
        when (action) {
            is ChangeEmailAction.UpdateEmail -> mutableState.update { it.copy(email = action.email, isInvalid = false) }
            ChangeEmailAction.Submit -> {
                mutableState.update {
                    val email = it.email.trim()
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        it.copy(isInvalid = false, submittedEmail = email)
                    } else {
                        it.copy(isInvalid = true)
                    }
                }
                // Reads the state after the update, so a failed check sends nothing, and a
                // repeated Submit sends the same address again.
                mutableState.value.takeIf { !it.isInvalid }?.submittedEmail?.let(::change)
            }
        }
    }

    private fun change(email: String) {
        viewModelScope.launch {
            val result = try {
                accountsApi.changeEmail(email).await()
                SuccessMarker
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the request instead of reporting
                // it as an error.
                throw e
            } catch (e: HttpException) {
                // Only status 422 becomes ProfileLoadFailure; any other status passes the
                // HttpException itself.
                ErrorResult(if (e.code() == 422) ProfileLoadFailure(e.message(), e) else e)
            } catch (e: Exception) {
                ErrorResult(e)
            }
            resultChannel.send(result)
        }
    }
}
