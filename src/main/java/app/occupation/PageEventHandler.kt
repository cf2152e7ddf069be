/*
 * Routes one UI click to the object held weakly in fragmentRef, with eventType, fixed at
 * construction, choosing how the event is cast and what it triggers. Each branch casts the event
 * to the type it expects and casts the held object to one particular fragment or view model, and
 * does nothing once the reference has been cleared, so a click arriving after the screen is gone
 * is dropped. Depending on the branch, it dispatches an action to a view model, navigates by deep
 * link through the fragment's nav controller, switches a pager tab, opens a URI through
 * BrowserLauncher, or starts a geo: intent.
 */
package app.occupation

import app.api.fieldsets.ProjectReference
import app.browser.BrowserLauncher
import app.company.MemberItem
import app.company.ProjectItem
import app.entity.LocationItem
import app.entity.PostItem
import app.entity.StaffItem
import app.entity.UserInfoInput
import app.feed.CompanyFeedFragment
import app.helpers.AppUtils
import app.interest.InterestViewModel
import app.interest.SelectInterest
import app.ui.CompanyTab
import app.ui.Destinations
import app.ui.PostDestination
import app.ui.ProfileDestination
import app.ui.ProjectDestination
import app.ui.helpers.findNavControllerOrNull
import app.analytics.events.PostId
import app.analytics.events.PostData
import app.analytics.events.UserEntity
import app.project.DetailItem
import app.project.ProjectViewState
import app.project.SelectDetailItem
import app.post.action.ExpandUserIntroduction
import app.ui2.CompanyHomeFragment
import app.ui2.OpenProject
import com.milarex.android.visit.company.ui.CompanyFragment
import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity
import com.milarex.android.visit.data.api.entity.v2.PostMiniApiEntity
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity
import com.milarex.android.visit.post.ui.post.PostFragment
import com.milarex.android.visit.project.ui.ProjectFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import android.content.Intent
import android.net.Uri
import java.lang.ref.WeakReference

/**
 * Handles a click event for the object held by [fragmentRef]; [eventType] selects the kind of event.
 */
class PageEventHandler(
    private val fragmentRef: WeakReference<*>,
    private val eventType: Int
) : Function1<Any?, Unit> {
    /**
     * The held object is cast with as Type?, so a cleared reference is skipped, but a live object
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(event: Any?) {
        when (eventType) {
            // Here the held object is a FlowOccupationTypeViewModel, and it receives the clicked
            // item's occupationType wrapped in SelectOccupationType.
            0 -> {
                val projectItem = event as FlowOccupationTypeItem
                val flowFragment = fragmentRef.get() as FlowOccupationTypeViewModel?
                flowFragment?.dispatch(SelectOccupationType(projectItem.occupationType))
            }
            // Event types 1 to 4 run the same steps, each forwarding the UserInfoInput to an
            // InterestViewModel as SelectInterest.
            1 -> {
                val userInfoInput = event as UserInfoInput
                val flowFragment = fragmentRef.get() as InterestViewModel?
                flowFragment?.dispatch(SelectInterest(userInfoInput))
            }
            2 -> {
                val userInfoInput = event as UserInfoInput
                val flowFragment = fragmentRef.get() as InterestViewModel?
                flowFragment?.dispatch(SelectInterest(userInfoInput))
            }
            3 -> {
                val userInfoInput = event as UserInfoInput
                val flowFragment = fragmentRef.get() as InterestViewModel?
                flowFragment?.dispatch(SelectInterest(userInfoInput))
            }
            4 -> {
                val userInfoInput = event as UserInfoInput
                val flowFragment = fragmentRef.get() as InterestViewModel?
                flowFragment?.dispatch(SelectInterest(userInfoInput))
            }
            // The project id is dispatched to the CompanyHomeFragment's view model as OpenProject
            // rather than navigated to directly, and the event must be a boxed Long.
            5 -> {
                val projectId = event as Long
                val companyFragment = fragmentRef.get() as CompanyHomeFragment?
                companyFragment?.apply {
                    vm.dispatch(OpenProject(projectId))
                }
            }
            // Branches 6, 7 and 8 navigate only when findNavControllerOrNull returns a controller;
            // otherwise the click is ignored. They open the project by item id, the member's
            // profile id and the post id, respectively.
            6 -> {
                val url = event as ProjectItem
                val companyFragment = fragmentRef.get() as CompanyHomeFragment?
                companyFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, ProjectDestination(url.id), null, null)
                    }
                }
            }
            7 -> {
                val contentUrl = event as MemberItem
                val companyFragment = fragmentRef.get() as CompanyHomeFragment?
                companyFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, ProfileDestination(contentUrl.profile.id), null, null)
                    }
                }
            }
            8 -> {
                val profileUrl = event as PostItem
                val companyFragment = fragmentRef.get() as CompanyHomeFragment?
                companyFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, PostDestination(profileUrl.id), null, null)
                    }
                }
            }
            // The pager moves, with animation, to the page whose index equals the clicked tab's
            // ordinal; for example, a tab at ordinal 2 selects page 2. tabSwitcher must be a
            // CompanyFragment or the cast throws, and nothing happens while its binding or
            // viewPager is null.
            9 -> {
                val position = event as CompanyTab
                val companyFragment = fragmentRef.get() as CompanyHomeFragment?
                companyFragment?.run {
                    (tabSwitcher as CompanyFragment).binding?.let { binding ->
                        (binding.viewPager as ViewPager2?)?.setCurrentItem(position.ordinal, true)
                    }
                }
            }
            // From the company feed, a member click opens that member's profile, and only when a
            // nav controller is found.
            10 -> {
                val contentUrl = event as MemberItem
                val projectFragment = fragmentRef.get() as CompanyFeedFragment?
                projectFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, ProfileDestination(contentUrl.profile.id), null, null)
                    }
                }
            }
            // A post mini entity opens its post by id, guarded by the same null check on the
            // controller.
            11 -> {
                val projectMiniApiEntity = event as PostMiniApiEntity
                val projectFragment = fragmentRef.get() as CompanyFeedFragment?
                projectFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, PostDestination(projectMiniApiEntity.id), null, null)
                    }
                }
            }
            // PostData's id is passed to Destinations.forProject, so this click leads to a project
            // screen, not a post.
            12 -> {
                val data = event as PostData
                val postFragment = fragmentRef.get() as PostFragment?
                postFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, Destinations.forProject(data.id), null, null)
                    }
                }
            }
            // The clicked Post contributes only its PostId, which is routed through
            // Destinations.forPost.
            13 -> {
                val projectId: PostId = (event as app.analytics.events.Post).id
                val postFragment = fragmentRef.get() as PostFragment?
                postFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, Destinations.forPost(projectId), null, null)
                    }
                }
            }
            // The URI is handed to BrowserLauncher together with the PostFragment, and no nav
            // controller is involved.
            14 -> {
                val uri = event as Uri
                val postFragment = fragmentRef.get() as PostFragment?
                postFragment?.run {
                    BrowserLauncher.open(this, uri)
                }
            }
            // Branches 15 and 16 both take a UserEntity; 15 navigates to that user, while 16 stays
            // on the screen and dispatches ExpandUserIntroduction for the same id.
            15 -> {
                val data = event as UserEntity
                val postFragment = fragmentRef.get() as PostFragment?
                postFragment?.run {
                    findNavControllerOrNull(this)?.let { context ->
                        AppUtils.navigateToDeepLink(context, Destinations.forUser(data.id), null, null)
                    }
                }
            }
            16 -> {
                val data = event as UserEntity
                val postFragment = fragmentRef.get() as PostFragment?
                postFragment?.run {
                    vm.dispatch(ExpandUserIntroduction(data.id))
                }
            }
            // The detail item goes to the ProjectFragment's view model as SelectDetailItem rather
            // than triggering navigation here.
            17 -> {
                val detailItem = event as DetailItem
                val detailFragment = fragmentRef.get() as ProjectFragment?
                detailFragment?.run {
                    projectDetailViewModel.dispatch(SelectDetailItem(detailItem))
                }
            }
            // Only LOCATION tags act. The current view state must be a ProjectViewState or the
            // cast throws, and a null project or address skips the click. The address is
            // URI-encoded into the query, so "1 Main St" becomes geo:0,0?q=1%20Main%20St.
            // startActivity throws ActivityNotFoundException if no installed app handles the
            // intent.
            18 -> {
                val tagType = event as SummaryTagApiEntity
                when (tagType.type) {
                    SummaryTagApiEntity.Type.LOCATION -> {
                        val detailFragment = fragmentRef.get() as ProjectFragment?
                        detailFragment?.run {
                            val state = projectDetailViewModel.currentState as ProjectViewState
                            state.project?.address?.let { location ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("geo:0,0?q=${Uri.encode(location)}")
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // No action
                    }
                }
            }
            // Branches 19, 20 and 21 pass the result of findNavControllerOrNull straight to
            // AppUtils.navigateToDeepLink, even when it is null, instead of skipping the click as
            // the earlier branches do.
            19 -> {
                val projectId = event as PostFractionApiEntity
                val detailFragment = fragmentRef.get() as ProjectFragment?
                detailFragment?.run {
                    AppUtils.navigateToDeepLink(findNavControllerOrNull(this), PostDestination(projectId.id), null, null)
                }
            }
            20 -> {
                val detailItem = event as StaffItem
                val detailFragment = fragmentRef.get() as ProjectFragment?
                detailFragment?.run {
                    AppUtils.navigateToDeepLink(findNavControllerOrNull(this), ProfileDestination(detailItem.id), null, null)
                }
            }
            // A ProjectReference click opens the referenced project by its id.
            21 -> {
                val project = event as ProjectReference
                val detailFragment = fragmentRef.get() as ProjectFragment?
                detailFragment?.run {
                    AppUtils.navigateToDeepLink(findNavControllerOrNull(this), ProjectDestination(project.id), null, null)
                }
            }
            // Same browser hand-off as branch 14, but from a ProjectFragment.
            22 -> {
                val uri = event as Uri
                val detailFragment = fragmentRef.get() as ProjectFragment?
                detailFragment?.run {
                    BrowserLauncher.open(this, uri)
                }
            }
            else -> {
                // Any eventType without its own branch, such as 23 or a negative value, treats the
                // event as a LocationItem.
                val tagId = event as LocationItem
                val detailFragment: Fragment? = fragmentRef.get() as ProjectFragment?
                detailFragment?.run {
                    // A missing coordinate falls back to 0.0, so latitude 35.0 with a null
                    // longitude and label "HQ" yields geo:0,0?q=35.0,0.0(HQ).
                    val lat = tagId.latitude ?: 0.0
                    val lng = tagId.longitude ?: 0.0
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("geo:0,0?q=$lat,$lng(${Uri.encode(tagId.label)})")
                        )
                    )
                }
            }
        }
    }
}
