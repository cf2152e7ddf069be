package di

import academic.AcademicFields
import androidx.fragment.app.Fragment
import app.callback.ActivityComponent
import app.ui2.CompanyHomeFragmentInjector
import applied.AppliedProjectsInjector
import com.milarex.android.visit.VisitApplication
import flowstatement.FlowStatementFragmentInjector
import flowworkinghistory.FlowWorkingHistoryFragmentInjector
import interest.EditInterestInjector
import javax.inject.Provider
import search.SearchComponent
import settings.SettingsComponent
import support.CustomerSupport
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
    EditInterestInjector {

    val singletonComponent = Singleton(activityComponent)

    /** The application-wide bindings these fragments use. */
    class Singleton(activityComponent: ActivityComponent) {
        private val application = activityComponent.activity.application as VisitApplication

        val customerSupportProvider: Provider<CustomerSupport> = Provider { CustomerSupport(application.customerSupport) }

        fun provideScreenTracker(): ScreenTracker = ScreenTracker()

        val academicFieldsProvider: Provider<AcademicFields> = Provider { AcademicFields() }
    }
}
