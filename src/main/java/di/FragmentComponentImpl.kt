package di

import academic.AcademicFields
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import app.auth.SessionStore
import app.callback.ActivityComponent
import app.profile.tabs.BasicInfoTabFragment
import app.profile.tabs.CandidacyDatabase
import app.profile.tabs.StoryTabFragment
import app.profile.tabs.StoryTabFragmentInjector
import app.ui2.CompanyHomeFragmentInjector
import applied.AppliedProjectsInjector
import com.milarex.android.visit.VisitApplication
import components.GeneratedMarker
import flowstatement.FlowStatementFragmentInjector
import flowworkinghistory.FlowWorkingHistoryFragmentInjector
import interest.EditInterestInjector
import limit.ProjectApplicationLimitDialogInjector
import com.milarex.android.visit.project.ui.limit.ProjectApplicationLimitDialogFragment
import javax.inject.Provider
import onboarding.OnboardingFlow
import repository.CountryRepository
import repository.SessionProvider
import search.SearchComponent
import settings.SettingsComponent
import store.CountryStore
import support.CustomerSupport
import tracking.EventTracker
import tracking.ScreenTracker
import welcome.SocialWelcomeFragment_GeneratedInjector

/**
 * A fragment's component (Hilt's FragmentC), a child of its activity's component. The screens
 * that build their own component take what they need from [singletonComponent].
 */
class FragmentComponentImpl(
    val activityComponent: ActivityComponent,
    val fragment: Fragment,
) : SettingsComponent, SearchComponent, AppliedProjectsInjector, FlowStatementFragmentInjector,
    FlowWorkingHistoryFragmentInjector, CompanyHomeFragmentInjector, SocialWelcomeFragment_GeneratedInjector,
    EditInterestInjector, CandidacyDatabase, StoryTabFragmentInjector, ProjectApplicationLimitDialogInjector,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedMarker {

    val singletonComponent = Singleton(activityComponent)

    // The profile's basic-info and story tabs have no injected fields.
    override fun injectBasicInfoTabFragment(fragment: BasicInfoTabFragment) = Unit

    override fun injectStoryTabFragment(fragment: StoryTabFragment) = Unit

    // The application-limit dialog sets its one dependency itself.
    override fun injectProjectApplicationLimitDialogFragment(fragment: ProjectApplicationLimitDialogFragment) = Unit

    /** The onboarding steps (kept in the activity), navigated with the fragment's NavController. */
    fun onboardingFlow(): OnboardingFlow {
        val app = activityComponent.appComponent
        val activity = fragment.requireActivity()
        val countries = CountryStore(app.sharedPreferencesProvider.get() as SharedPreferences)
        return OnboardingFlow(
            r2.G_2(NavHostFragment.findNavController(fragment)), activity, activity, app.binding37Provider.get() as EventTracker,
            SessionProvider(countries), CountryRepository(), app.accountProvider.get() as SessionStore,
        )
    }

    /**
     * Hilt's view-model factory of the fragments that ask Hilt for one: the view-model component
     * builds the view models it keys, and the default factory builds the others.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.keys, ViewModelComponentImpl.Builder(activityComponent.appComponent)
        )

    /** Hilt's builder of a fragment's component. */
    class Builder(private val activityComponent: ActivityComponent) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        override fun build() = FragmentComponentImpl(activityComponent, checkNotNull(fragment))
    }

    /** The application-wide bindings these fragments use. */
    class Singleton(activityComponent: ActivityComponent) {
        private val application = activityComponent.activity.application as VisitApplication

        val customerSupportProvider: Provider<CustomerSupport> = Provider { CustomerSupport(application.customerSupport) }

        fun provideScreenTracker(): ScreenTracker = ScreenTracker()

        val academicFieldsProvider: Provider<AcademicFields> = Provider { AcademicFields() }
    }
}
