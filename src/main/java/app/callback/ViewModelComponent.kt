package app.callback

import academic.AcademicRecordViewModel
import accounts.AccountsApi
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.AccountProvider
import app.auth.SessionStore
import app.login.CreateProfileViewModel
import app.login.LoginViewModel
import app.membership.AuthStore
import app.onboarding.AccountEditStore
import app.membership.TaggedDelegate
import app.membership.TokenRepository
import app.signup.SignUpUseCase
import app.util2.AppHelper
import com.milarex.android.visit.onboarding.ui.initial.InitialViewModel
import delegates.GenericDelegate
import google.GoogleApi
import history.HistoryViewModel
import language.LanguageProvider
import linkedin.LinkedInManager
import mainscreen.MainViewModel
import repository.CountryRepository
import repository.GraphQlCall
import store.CountryStore
import work.WorkingHistoryViewModel

/**
 * The view-model component: builds the Hilt view models whose constructors take bindings; the
 * others the default factory builds.
 */
class ViewModelComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val retained: SharedComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) {
    private val accountsApi get() = appComponent.binding29Provider.get() as AccountsApi
    private val sessionStore get() = appComponent.accountProvider.get() as SessionStore
    private val preferences get() = appComponent.sharedPreferencesProvider.get() as SharedPreferences

    fun create(modelClass: Class<*>): ViewModel? = when (modelClass) {
        MainViewModel::class.java -> MainViewModel(appComponent.accountProvider.get() as AccountProvider)
        LoginViewModel::class.java -> loginViewModel()
        CreateProfileViewModel::class.java -> CreateProfileViewModel(savedStateHandle, SignUpUseCase(accountsApi))
        InitialViewModel::class.java -> InitialViewModel(accountsApi, sessionStore)
        AccountEditStore::class.java -> AccountEditStore(accountsApi, sessionStore, preferences)
        HistoryViewModel::class.java -> HistoryViewModel(retained.historyRepository)
        AcademicRecordViewModel::class.java -> AcademicRecordViewModel(retained.historyRepository)
        WorkingHistoryViewModel::class.java -> WorkingHistoryViewModel(retained.historyRepository)
        else -> null
    }

    // The merged classes by role: TaggedDelegate kind 2 checks an e-mail on the AccountsApi; GenericDelegate
    // kind 1 and TaggedDelegate kind 3 are Google Sign-In's calls (profile, revoke); AppHelper 0 has no behaviour.
    private fun loginViewModel(): LoginViewModel {
        val prefs = preferences
        val countries = CountryRepository()
        val authStore = AuthStore(prefs, countries)
        val google = GoogleApi()
        return LoginViewModel(
            savedStateHandle, appComponent.createDebugOverrides(), TokenRepository(CountryStore(prefs)), countries,
            LanguageProvider(), AppHelper(0), GraphQlCall(accountsApi, sessionStore),
            TaggedDelegate(accountsApi), authStore, LinkedInManager(authStore), authStore,
            GenericDelegate(1, google), TaggedDelegate(3, google),
        )
    }
}
