/*
 * Packs many unrelated one-argument callbacks into one Function1 type: the index fixed at
 * construction picks a branch of the when, and target is the object that branch casts and acts on.
 * Each branch casts value to the type it expects, so an instance must only be invoked with the
 * value type its index implies, or a ClassCastException follows. The branches for indexes 2, 8 and
 * 11 store a new UI state in the binding's tag map and then post a cached BindRunnable, so only
 * the latest pending rebind stays queued. Most branches return Unit, while indexes 9, 12, 14, 16,
 * 17, 24 and 27 return a stream, flow, mapped row, Boolean or failed task for the caller.
 */
package app.profile.occupation

import actions.ActivePostClicked
import actions.ActiveProjectClicked
import actions.InactivePostClicked
import actions.InactiveProjectClicked
import actions.ProjectAction
import adapter.ItemsAdapter
import adapters.FunctionAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.M_2
import auth.TokenStore
import autherrors.UnauthorizedError
import backpress.BackCallback
import binding.OccupationSelectionBinding
import choices.Choice
import choices.ChoiceItem
import com.google.android.gms.internal.measurement.I1_2
import com.milarex.android.visit.company.ui.CompanyFragment
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.ImageApiEntity
import com.milarex.android.visit.data.database.VisitDatabase
import com.milarex.android.visit.interest.ui.EditInterestFragment
import com.milarex.android.visit.linkedin.data.LinkedInAccessToken
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.welcome.EmailWelcomeFragment
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import common.ImageHeaderBinding
import common.ImageHolder
import common.OccupationBindings
import companystate.CompanyState
import config.PagingOptions
import destinations.ProjectDetailDirection
import emailui.EmailWelcomeBinding
import events.MessageEvent
import ext.Extensions
import flows.FlowCache
import http.HttpStatusError
import image.RequestOptions
import imagecallbacks.ImageLoadListener
import imagesize.PixelDimension
import imagesize.TargetSize
import imagesize.UndefinedDimension
import java.io.IOException
import lambdas.LambdaFunction
import layout.RootBinding
import linkedin.LinkedInLogin
import listui.ListBinding
import local.LocalStore
import nav.NavigationHelper
import navext.NavigationExt
import operators.MappedTask
import paged.PagedListViewModel
import pages.PageLoadStates
import pages.PageLoader
import pages.PageLoading
import pages.SourceFactory
import pagingsources.ItemMediator
import pagingsources.ItemSource
import persistence.FileStore
import postlist.PostListViewModel
import posts.IdQuery
import posts.PostItem
import posts.ProjectItem
import posts.RowMapper
import profileui.ProfileSection
import profileui.ProfileViewModel
import profileui.SectionClicked
import projectlist.ProjectListFragment
import projectlist.ProjectListViewModel
import remote.RemoteService
import resource.Failure
import resource.Loading
import screens.ScreenBinding
import snackbar.Snackbars
import socialbind.SocialWelcomeBindings
import socialui.SocialWelcomeBinding
import sql.QueryStatement
import sql.RowCursor
import streams.SingleTasks
import streams.Streams
import tasks.BindRunnable
import transition.DefaultTransition
import transition.Transitions
import welcome.CountryUpdated
import welcome.CountryViewModel
import welcome.EmailWelcomeState
import welcome.SocialWelcomeState

// Shared callback: index selects the behaviour, target is the object it works on.
class DispatchFunction(val index: Int, val target: Any?) : Function1<Any?, Any?> {
    /**
     * Any index outside 0 to 28 falls to the else branch, which treats value as RequestOptions.
     */
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                // Value is the OccupationTypeSelection from a row click; only its occupationType
                // goes into the action.
                val selection = value as OccupationTypeSelection
                val viewModel = (target as OccupationSelectionFragment).viewModel()
                viewModel.dispatch(SelectOccupationType(selection.occupationType))
                Unit
            }
            1 -> {
                (target as ItemsAdapter).setItems(value as List<Nothing>)
                Unit
            }
            2 -> {
                val state = value as State
                val binding = target as OccupationSelectionBinding
                // The state is written to the tag map before the runnable is posted, so it is
                // already in place when the posted runnable runs.
                OccupationBindings.tags(binding)["state"] = state
                val tags = OccupationBindings.tags(binding)
                var bindRunnable = tags["bindRunnable"]
                // The BindRunnable is created once per binding and cached under bindRunnable;
                // reusing the same instance is what lets removeCallbacks cancel an earlier pending
                // post.
                if (bindRunnable == null) {
                    bindRunnable = BindRunnable(21, binding)
                    tags["bindRunnable"] = bindRunnable
                }
                val runnable = bindRunnable as Runnable
                val root: View = binding.root as CoordinatorLayout
                // Removing before posting keeps at most one pending rebind per binding, e.g. three
                // states arriving before the queue runs lead to one run, not three.
                root.removeCallbacks(runnable)
                root.post(runnable)
                // The button stays disabled until a type is chosen and while an update is running.
                val enabled = state.selectedOccupationType != null && state.updatingState !is Loading
                (binding.fab as OnboardingFabForLegacy).isEnabled = enabled
                Unit
            }
            3 -> {
                // Value must be non-null; the !! throws NullPointerException before handleResult
                // is reached.
                val error = value as Throwable?
                (target as OccupationSelectionViewModel).handleResult(UpdateError(error!!))
                Unit
            }
            4 -> {
                // Null values are dropped, and only non-null values are forwarded to target.
                if (value != null) {
                    (target as M_2<Any>).l(value)
                }
                Unit
            }
            5 -> {
                // Value is true when the header is collapsed, so the expanded flag passed on is
                // its negation.
                val collapsed = value as Boolean
                val fragment = target as CompanyFragment
                fragment.setHeaderExpanded(!collapsed)
                val binding: ScreenBinding? = fragment.binding
                if (binding != null) {
                    val toolbar = binding.toolbar as Toolbar
                    val company = (fragment.viewModel().state as CompanyState).company
                    // The toolbar shows the company name only while collapsed and is cleared when
                    // expanded; a null company also gives a null title, and nothing is touched
                    // when the binding is null.
                    toolbar.title = if (collapsed) company?.name else null
                }
                Unit
            }
            6 -> {
                // The back callback is only type-checked; any back press closes the fragment.
                value as BackCallback
                (target as EditInterestFragment).close()
                Unit
            }
            7 -> {
                val event = value as MessageEvent
                val root = (target as RootBinding).root as FrameLayout
                // Shows the event message on a snackbar anchored to the root FrameLayout.
                Snackbars.show(root, event.message, null, 14)
                Unit
            }
            8 -> {
                val state = value as EmailWelcomeState
                val fragment = target as EmailWelcomeFragment
                val contentBinding: EmailWelcomeBinding = fragment.binding()
                // Starts a delayed transition on content, then caches and posts the rebind exactly
                // as index 2 does, but with the coordinator as the host view.
                Transitions.beginDelayed(contentBinding.content as ConstraintLayout, DefaultTransition())
                val binding = fragment.binding()
                Extensions.tags(binding)["state"] = state
                val tags = Extensions.tags(binding)
                var bindRunnable = tags["bindRunnable"]
                if (bindRunnable == null) {
                    bindRunnable = BindRunnable(23, binding)
                    tags["bindRunnable"] = bindRunnable
                }
                val runnable = bindRunnable as Runnable
                val coordinator: View = binding.coordinator as CoordinatorLayout
                coordinator.removeCallbacks(runnable)
                coordinator.post(runnable)
                Unit
            }
            9 -> {
                val country = value as CountryApiEntity
                // Returns the repository's country update, mapped through the FunctionAdapter,
                // combined with a single CountryUpdated event for the same country.
                val update = (target as CountryViewModel).repository.updateCountry(country)
                val mapper = FunctionAdapter(28, LambdaFunction(16))
                Streams.combine(MappedTask(update, mapper, 1).asStream(), Streams.of(CountryUpdated(country)))
            }
            10 -> {
                value as BackCallback
                val fragment = target as SocialWelcomeFragment
                // Back presses do nothing while the social welcome state reports processing.
                if (!(fragment.viewModel().state as SocialWelcomeState).isProcessing()) {
                    fragment.navigateBack()
                }
                Unit
            }
            11 -> {
                val state = value as SocialWelcomeState
                val binding = target as SocialWelcomeBinding
                // Same transition-then-rebind pattern as index 8, posted on the binding's root
                // view.
                Transitions.beginDelayed(binding.content as ConstraintLayout, DefaultTransition())
                SocialWelcomeBindings.tags(binding)["state"] = state
                val tags = SocialWelcomeBindings.tags(binding)
                var bindRunnable = tags["bindRunnable"]
                if (bindRunnable == null) {
                    bindRunnable = BindRunnable(24, binding)
                    tags["bindRunnable"] = bindRunnable
                }
                val runnable = bindRunnable as Runnable
                val root: View = binding.root
                root.removeCallbacks(runnable)
                root.post(runnable)
                Unit
            }
            12 -> {
                // Wraps the error in a Failure that also carries target and returns it as a
                // one-item stream instead of throwing.
                val throwable = value as Throwable
                Streams.of(Failure(throwable, target))
            }
            13 -> {
                val loadStates = value as PageLoadStates
                val progress: View = (target as ListBinding).progress as ProgressBar
                // Only the refresh load state is consulted; the progress bar shows while it is
                // PageLoading and is gone otherwise.
                progress.visibility = if (loadStates.refresh is PageLoading) View.VISIBLE else View.GONE
                Unit
            }
            14 -> {
                val id = value as Long
                // Builds a paging pipeline for one id: an ItemSource over the repository, an
                // ItemMediator given the id, database, dao and api, and the resulting flow passed
                // through FlowCache before it is returned.
                val repository = (target as PagedListViewModel).repository
                val source = ItemSource(repository, id)
                val options = PagingOptions()
                val api = repository.api as RemoteService
                val database = repository.database as VisitDatabase
                val dao = repository.dao as LocalStore
                val mediator = ItemMediator(id, database, dao, api)
                val sourceFactory = SourceFactory(source, null)
                FlowCache.cache(PageLoader(sourceFactory, options, mediator).flow)
            }
            15 -> {
                val item = value as PostItem
                val viewModel = target as PostListViewModel
                val post = item.post
                // Active and inactive posts dispatch different actions that carry the same post.
                if (item.isActive) {
                    viewModel.dispatch(ActivePostClicked(post))
                } else {
                    viewModel.dispatch(InactivePostClicked(post))
                }
                Unit
            }
            16 -> {
                val cursor = value as RowCursor
                val mapper = target as RowMapper
                // Columns 0 and 1 must both be non-null; a null in either throws
                // NullPointerException before the mapper is called.
                val first = cursor.stringAt(0)!!
                val second = cursor.stringAt(1)!!
                mapper.invoke(first, second)
            }
            17 -> {
                val cursor = value as RowCursor
                val mapper = target as RowMapper
                // Same row mapping as index 16.
                val first = cursor.stringAt(0)!!
                val second = cursor.stringAt(1)!!
                mapper.invoke(first, second)
            }
            18 -> {
                val statement = value as QueryStatement
                val query = target as IdQuery
                // Binds the query's single value at position 0; it must be a String, or the cast
                // fails.
                statement.bindText(0, query.value as String)
                Unit
            }
            19 -> {
                val statement = value as QueryStatement
                val query = target as IdQuery
                (query.value as Collection<*>).forEachIndexed { i, id ->
                    statement.bindText(i, id as String)
                }
                Unit
            }
            20 -> {
                val item = value as ProjectItem
                val controller = NavigationHelper.controllerOf(target as ProjectListFragment)
                val projectId = item.project.id
                // Navigates to the project detail for the clicked project's id, with no extra
                // navigation options.
                NavigationExt.navigate(controller, ProjectDetailDirection(projectId), null, null)
                Unit
            }
            21 -> {
                val item = value as ProjectItem
                val project = item.project
                // Same active and inactive split as index 15, here for projects.
                val action: ProjectAction = if (!item.isActive) InactiveProjectClicked(project) else ActiveProjectClicked(project)
                (target as ProjectListViewModel).dispatch(action)
                Unit
            }
            22 -> {
                val options = value as RequestOptions
                val image: View = (target as ImageHeaderBinding).image as ImageView
                // Uses the measured width once layout has run and falls back to the display width
                // while it is still 0, e.g. an unmeasured view on a 1080-pixel-wide display
                // requests width 1080; the height is left undefined.
                val width = if (image.measuredWidth > 0) image.measuredWidth
                        else image.resources.displayMetrics.widthPixels
                options.size(TargetSize(PixelDimension(width), UndefinedDimension))
                Unit
            }
            23 -> {
                val options = value as RequestOptions
                options.placeholder(2131100485)
                // Attaches a load listener built around the ImageHolder target after setting the
                // placeholder resource.
                options.listener = ImageLoadListener(13, target as ImageHolder)
                Unit
            }
            24 -> {
                val item: Any? = value as ChoiceItem?
                item == (target as Choice?)
            }
            25 -> {
                value as IOException?
                (target as FileStore).ioErrorOccurred = true
                Unit
            }
            26 -> {
                val token = value as LinkedInAccessToken?
                val tokenStore = (target as LinkedInLogin).tokenStore as TokenStore
                // A null token throws here, before anything is written to preferences.
                token!!
                val preferences = tokenStore.preferences
                preferences.edit().putString("token", token.accessToken).apply()
                val currentTimeMillis = System.currentTimeMillis()
                // expiresIn is multiplied by 1000 and added to the current time in milliseconds,
                // e.g. 3600 gives now plus 3,600,000.
                val expiryAt = token.expiresIn * 1000L + currentTimeMillis
                preferences.edit().putLong("expiry_at", expiryAt).apply()
                Unit
            }
            27 -> {
                val throwable = value as Throwable
                // An unauthorized response invalidates the stored token.
                if (throwable is HttpStatusError && throwable.code == 401) {
                    // Clears the token and resets expiry_at to 0 before returning a failed task
                    // that wraps the error as UnauthorizedError; any other error is returned
                    // unchanged as a failed task.
                    val preferences = ((target as I1_2).t as TokenStore).preferences
                    preferences.edit().putString("token", null).apply()
                    preferences.edit().putLong("expiry_at", 0L).apply()
                    SingleTasks.failed(UnauthorizedError(throwable))
                } else {
                    SingleTasks.failed(throwable)
                }
            }
            28 -> {
                // Forwards the tapped profile section to the view model as a SectionClicked
                // action.
                val section = value as ProfileSection
                (target as ProfileViewModel).dispatch(SectionClicked(section))
                Unit
            }
            else -> {
                val options = value as RequestOptions
                val image = target as ImageApiEntity?
                if (image != null) {
                    options.data = Extensions.imageData(image)
                }
                Unit
            }
        }
    }
}
