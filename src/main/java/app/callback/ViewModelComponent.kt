/*
 * Builds the screens' view models from the app's bindings, the activity-retained component and the
 * screen's SavedStateHandle. create compares the requested class against a fixed list, and any
 * class not on it gives null. The private getters call their provider's get() on every read, so
 * whether two models share an instance depends on how the provider is scoped. The profile,
 * profile-tab, story and basic-info models show the user named by the handle's userId, or the
 * signed-in user when there is none. The post model needs a postId in the handle and the messages
 * model needs a candidacyId.
 */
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
import contexts.ContextLookup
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
import app.profile.data.ProfileGraphqlSource
import app.profile.tabs.BasicInfoTabViewModel
import app.profile.tabs.ProfileTabViewModel
import app.project.ProjectViewModel
import api.RemoteApi
import api.VisitApi
import com.milarex.android.visit.messagelist.ui.messagelist.MessageListViewModel
import com.milarex.android.visit.data.database.VisitDatabase
import messages.MessagesViewModel
import repository.MessageClient
import settings.PushPreferences
import settings.SettingsEventHandlerImpl
import app.settings.changeemail.ChangeEmailViewModel
import applied.AppliedProjectsViewModelImpl
import graphql.FollowUserMutation
import connectionsui.ConnectionsViewModel
import graphql.GraphqlClient
import graphql.ProfileStoriesQuery
import profile.ProfileViewModel
import profile.StoryScreenState
import story.StoryViewModel
import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.analytics.events.PostId
import app.db.AppDatabase
import app.post.action.EditorStateStore
import app.post.model.PostViewModel
import app.profile.data.LocalDatabase
import app.profile.data.PostFlowProvider
import app.profile.data.PostQuerySource
import app.profile.data.PostTask
import app.richtext.RichTextBridge
import app.session.ComponentWrapper
import app.session.SessionHolder
import app.util3.ContentParsers
import client.ApolloClientRef
import io.ktor.client.HttpClient
import jaldavan.JaldaVanParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import resolvers.UrlResolver
import user.NumericUserIdentifier
import user.UserId

/** The post screen's preferences, one store for the process. */
private val Context.postPreferences by preferencesDataStore("post")

/**
 * The view-model component: builds the Hilt view models whose constructors take bindings; the
 * others the default factory builds.
 */
class ViewModelComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val retained: SharedComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) {
    // Each getter casts what its provider returns; a binding of another type fails with
    // ClassCastException on the read that uses it.
    private val accountsApi get() = appComponent.binding29Provider.get() as AccountsApi
    private val sessionStore get() = appComponent.accountProvider.get() as SessionStore
    private val preferences get() = appComponent.sharedPreferencesProvider.get() as SharedPreferences
    // This reads the client held by the shared module's service, through the AppComponent
    // extension property.
    private val graphqlClient get() = appComponent.graphqlClient
    private val apiClient get() = appComponent.apiHttpClientProvider.get() as HttpClient
    private val database get() = appComponent.appDatabaseProvider.get() as AppDatabase

    // The signed-in user, whose profile the profile screen shows.
    private val viewer get() = NumericUserIdentifier(UserId(sessionStore.getUserId() ?: 0L))

    // The user a profile screen (or its tab) shows: the one its link names (userId), else the viewer.
    private val shown get() = savedStateHandle.get<String>("userId")?.let { NumericUserIdentifier(UserId(it.toLong())) } ?: viewer

    // Matching is by exact Class object, so a subclass of a listed view model gives null.
    fun create(modelClass: Class<*>): ViewModel? = when (modelClass) {
        MainViewModel::class.java -> MainViewModel(appComponent.accountProvider.get() as AccountProvider)
        LoginViewModel::class.java -> loginViewModel()
        // Each creation gets its own SignUpUseCase over the accounts API.
        CreateProfileViewModel::class.java -> CreateProfileViewModel(savedStateHandle, SignUpUseCase(accountsApi))
        InitialViewModel::class.java -> InitialViewModel(accountsApi, sessionStore)
        AccountEditStore::class.java -> AccountEditStore(accountsApi, sessionStore, preferences)
        // The three history models get the same lazily built repository from the retained
        // component, which outlives configuration changes.
        HistoryViewModel::class.java -> HistoryViewModel(retained.historyRepository)
        AcademicRecordViewModel::class.java -> AcademicRecordViewModel(retained.historyRepository)
        WorkingHistoryViewModel::class.java -> WorkingHistoryViewModel(retained.historyRepository)
        // A userId argument that isn't a decimal number makes toLong throw NumberFormatException
        // while the model is built.
        ProfileViewModel::class.java -> profileViewModel()
        // The skills title is resolved from the application context once, at creation. isMyProfile
        // is also decided once, by comparing the shown user with the signed-in one.
        ProfileTabViewModel::class.java -> ProfileTabViewModel(
            ProfileGraphqlSource(graphqlClient, 0), shown,
            ContextLookup.application(appComponent.applicationContextModule.context).getString(com.milarex.android.visit.R.string.skills_title),
            isMyProfile = shown == viewer,
        )
        // The story and basic-info models take the shown user's id as a string, turned back from
        // the numeric id the handle gave.
        StoryViewModel::class.java -> storyViewModel(graphqlClient, shown.id.value.toString())
        BasicInfoTabViewModel::class.java -> BasicInfoTabViewModel(graphqlClient, shown.id.value.toString())
        // The project model gets the handle so it can read its own arguments.
        ProjectViewModel::class.java -> ProjectViewModel(savedStateHandle, appComponent.firebaseApiProvider.get() as VisitApi, graphqlClient)
        PostViewModel::class.java -> postViewModel()
        MessageListViewModel::class.java -> MessageListViewModel(apiClient, database)
        AppliedProjectsViewModelImpl::class.java -> AppliedProjectsViewModelImpl(graphqlClient)
        ConnectionsViewModel::class.java -> ConnectionsViewModel(graphqlClient, database)
        // PushPreferences combines the VisitApi with the push-preference DAO of the VisitDatabase.
        // The VisitApi provider is read twice for this one model.
        SettingsEventHandlerImpl::class.java -> SettingsEventHandlerImpl(
            accountsApi, sessionStore, appComponent.firebaseApiProvider.get() as VisitApi, CountryStore(preferences),
            PushPreferences(appComponent.firebaseApiProvider.get() as VisitApi, (appComponent.visitDatabaseProvider.get() as VisitDatabase).pushPreferenceDao()),
        )
        ChangeEmailViewModel::class.java -> ChangeEmailViewModel(accountsApi)
        com.milarex.android.visit.company.ui.CompanyFragment.CompanyViewModel::class.java ->
            com.milarex.android.visit.company.ui.CompanyFragment.CompanyViewModel(savedStateHandle, appComponent.firebaseApiProvider.get() as VisitApi)
        // checkNotNull throws IllegalStateException when the screen's arguments hold no Long
        // candidacyId. The model then is never created.
        MessagesViewModel::class.java -> MessagesViewModel(
            ContextLookup.application(appComponent.applicationContextModule.context),
            checkNotNull(savedStateHandle.get<Long>("candidacyId")),
            RemoteApi(appComponent.firebaseApiProvider.get() as VisitApi), MessageClient(apiClient), database,
        )
        else -> null
    }

    /** The profile screen's view model: the user its link names (userId), else the signed-in user's own profile. */
    private fun profileViewModel(): ProfileViewModel {
        // shown is read once, so the model and the isOwn comparison both use the same user object.
        val user = shown
        return ProfileViewModel(ProfileGraphqlSource(graphqlClient, 0), user, appComponent.createDebugOverrides(), isOwn = user == viewer)
    }

    /** The post screen's view model, over the post its arguments name (postId), kept in the app's database. */
    private fun postViewModel(): PostViewModel {
        // One LocalDatabase, over the app database's SQL driver and the IO dispatcher, backs the
        // query source, both flow providers, the component wrapper and every PostTask.
        val database = appComponent.appDatabaseProvider.get() as AppDatabase
        val local = LocalDatabase(database.postQueries.driver, Dispatchers.IO)
        val client = appComponent.apiHttpClientProvider.get() as HttpClient
        // Each call gives a new PostTask. Of the five passed to the store, only the fourth is
        // built with liked set to true.
        fun task(liked: Boolean) = PostTask(local, liked, client, database)
        val rows = PostQuerySource(local)
        // post and rows are each passed to the store in more than one slot, so those slots share
        // one instance. PostFlowProvider of kind 1 is a separate object.
        val post = PostFlowProvider(local, 0)
        val context = ContextLookup.application(appComponent.applicationContextModule.context)
        val pages = appComponent.createDebugOverrides()
        // Rich-text links resolve through the debug overrides' web URL. For example, entry id 7
        // gives pages.webUrl("posts/7").
        val parsers = ContentParsers(RichTextBridge(0, UrlResolver { entryId -> pages.webUrl("posts/$entryId") }), JaldaVanParser())
        // Without a postId in the handle, checkNotNull throws IllegalStateException before the
        // store exists. The unlimited channel never suspends a send.
        val store = EditorStateStore(
            Dispatchers.Default, PostId(checkNotNull(savedStateHandle.get<String>("postId"))), parsers, task(false), post,
            task(false), rows, task(false), task(true), task(false), rows, SessionHolder(), context.postPreferences,
            Channel(Channel.UNLIMITED), post, rows, PostFlowProvider(local, 1), ComponentWrapper(30, local),
        )
        // The view model receives the GraphQL client wrapped in an ApolloClientRef.
        return PostViewModel(store, ApolloClientRef(graphqlClient))
    }

    // The merged classes by role: TaggedDelegate kind 2 checks an e-mail on the AccountsApi; GenericDelegate
    // kind 1 and TaggedDelegate kind 3 are Google Sign-In's calls (profile, revoke); AppHelper 0 has no behaviour.
    private fun loginViewModel(): LoginViewModel {
        // prefs is read once, so the AuthStore and the TokenRepository's CountryStore use the same
        // preferences. The one CountryRepository goes both to the AuthStore and to the model.
        val prefs = preferences
        val countries = CountryRepository()
        // This single AuthStore fills two of the model's constructor slots and also backs the
        // LinkedInManager.
        val authStore = AuthStore(prefs, countries)
        // Both Google delegates share this one GoogleApi.
        val google = GoogleApi()
        return LoginViewModel(
            savedStateHandle, appComponent.createDebugOverrides(), TokenRepository(CountryStore(prefs)), countries,
            LanguageProvider(), AppHelper(0), GraphQlCall(accountsApi, sessionStore),
            TaggedDelegate(accountsApi), authStore, LinkedInManager(authStore), authStore,
            GenericDelegate(1, google), TaggedDelegate(3, google),
        )
    }

    // Both lambdas capture the client and the user id. Loading maps each story to its id and
    // title, and a missing stories list gives an empty list. Errors from execute are not caught
    // here.
    private fun storyViewModel(client: GraphqlClient, userId: String) = StoryViewModel(
        loadStories = {
            client.execute(ProfileStoriesQuery(userId)).data.stories.orEmpty().map { StoryScreenState.Story(it.id, it.title) }
        },
        followAction = { client.execute(FollowUserMutation(userId)) },
    )
}
