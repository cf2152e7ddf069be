package app.login

import app.membership.TaggedDelegate
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import delegates.GenericDelegate
import google.GoogleApi
import loadable.CountryEntityModel
import loadable.CountryModel
import loadable.Failure
import retrofit2.HttpException

/** The mutation that reports the revoke request's state. */
internal fun revokingState(state: CountryModel<Boolean>): LoginMutation = RevokingChanged(state)

/** The mutation that reports the registration request's state. */
internal fun authenticatingState(state: CountryModel<Boolean>): LoginMutation = AuthenticatingChanged(state)

/** The provider's result as a loading state (the welcome screen reads it under this name). */
val State.authProviderResult: CountryModel<AuthProviderResult>
    get() = authProviderResultState

/** The Google client's API (the delegate's target). */
val GenericDelegate.service: Any?
    get() = target

/** Revokes the Google one-time sign-in the client holds. */
fun TaggedDelegate.revokeAccess() {
    (delegate as? GoogleApi)?.revokeAccess()
}

/**
 * The registration's outcome: signed up starts onboarding; an e-mail already registered (409) asks
 * for another one; any other failure is shown.
 */
internal fun LoginViewModel.registered(mutation: LoginMutation): Ef.i<LoginMutation> {
    when (val result = (mutation as AuthenticatingChanged).state) {
        is CountryEntityModel -> sendEvent(StartOnboarding)
        is Failure -> if ((result.error as? HttpException)?.code() == 409) return Ef.i.k(mutation, AlreadyRegistered)
            else sendEvent(ShowError(result.error))
        else -> {}
    }
    return Ef.i.l(mutation)
}
