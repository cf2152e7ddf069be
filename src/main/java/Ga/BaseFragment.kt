/*
 * Gives the profile module's screens a shared base that fills each known subclass's fields from
 * the app component when the fragment attaches, and inflates a layout chosen by contentKind.
 * onAttach runs before the fragment is created, so these fields are set before onCreate and
 * onCreateView can read them. A subclass that is none of the four types checked below gets no
 * fields set here.
 */
package Ga

import com.milarex.android.visit.message.ui.MessagesFragment
import navigation.Navigator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callback.AppComponent
import app.callback.graphqlClient
import app.util3.ReportFormUrlUseCase
import config.AppConstants
import locale.LocaleProvider
import com.milarex.android.visit.profile.ui.ProfileFragment
import com.milarex.android.visit.project.ui.ProjectFragment
import com.milarex.android.visit.post.ui.post.PostFragment
import com.milarex.android.visit.profile.R
import module.VisitSharedModule
import tab.ProfileTabFragmentFactory
import webview.VisitWebViewClient

/**
 * Base of the profile's tab fragments. [contentKind] picks the content view onCreateView makes:
 * 5 is the profile tab's list (an EpoxyRecyclerView), 7 the post screen, 8 the own profile screen,
 * 9 a project's screen, 0 a message thread, 10 the message list.
 */
open class BaseFragment(private val contentKind: Int) : Fragment() {
    /** What Hilt's generated base does for the own profile, project and post screens: the fields they read, from the app's component. */
    override fun onAttach(context: Context) {
        // Kept first, because the framework requires every onAttach override to call through to
        // its super.
        super.onAttach(context)
        val component = (context.applicationContext as Ue.b_2).e() as AppComponent
        (this as? ProfileFragment)?.let { profile ->
            profile.profileTabFragmentFactory = ProfileTabFragmentFactory(context, profile.arguments?.getString("userId"))
            // Must come before the next line, which reads visitConstants back from the fragment to
            // build its navigator.
            profile.visitConstants = component.createDebugOverrides()
            profile.navigator = ReportFormUrlUseCase(profile.visitConstants, 0, profile)
            profile.visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
        }
        (this as? ProjectFragment)?.let { project ->
            project.visitConstants = component.createDebugOverrides()
            // Reads the constants set just above, so these two assignments must keep this order.
            project.webViewClient = VisitWebViewClient(project.visitConstants)
            project.apolloClientRef = component.graphqlClient
        }
        (this as? MessagesFragment)?.let { messages ->
            messages.navigator = Navigator()
            // Unlike the profile screen, the messages screen gets a fresh createDebugOverrides
            // result instead of one stored on the fragment.
            messages.bindingHelper = ReportFormUrlUseCase(component.createDebugOverrides(), 0, messages)
        }
        (this as? PostFragment)?.let { post ->
            post.constants = AppConstants(component.createDebugOverrides().webUrl(""))
            post.localeProvider = LocaleProvider()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i1.b_2.x(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each content kind maps to one layout; for example, contentKind 6 matches no branch and
        // throws the first time the view is created.
        val layout = when (contentKind) {
            0 -> R.layout.fragment_messages
            5 -> R.layout.fragment_profile_tab
            7 -> R.layout.fragment_post
            8 -> R.layout.fragment_profile
            9 -> R.layout.fragment_project
            10 -> R.layout.fragment_message_list
            else -> throw IllegalStateException("Unknown content kind $contentKind")
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout, container, false)
    }
}
