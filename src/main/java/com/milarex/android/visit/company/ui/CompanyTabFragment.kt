package com.milarex.android.visit.company.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.helpers.AppUtils
import app.occupation.navigateToDeepLink
import app.ui.CompanyTab
import app.ui.PostDestination
import app.ui.ProfileDestination
import app.ui.ProjectDestination
import app.ui.helpers.findNavControllerOrNull
import app.ui2.CompanyHomeState
import app.ui2.CompanyHomeViewModel
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import databinding.FragmentCompanyHomeBinding
import destination.Destination
import events.BindingEventHandler
import models.CompanyHomePostModel
import models.MemberItemModel
import models.SkeletonModel
import models.TextRowModel

/**
 * One of a company page's tabs besides the home (its arguments: "companyId" and "tab", a
 * [CompanyTab] name): the company's projects, posts or members, as the home tab's view model reads
 * them. A row opens the project, post or profile; the members tab loads more members on request.
 */
class CompanyTabFragment : Fragment(R.layout.fragment_company_home) {
    /** The company page's: the tabs share one read of the company. */
    val viewModel: CompanyHomeViewModel
        get() = ViewModelProvider(requireParentFragment())[CompanyHomeViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCompanyHomeBinding(view as FrameLayout, view.findViewById(R.id.company_home_progress), view.findViewById(R.id.company_home_recycler_view))
        val controller = Controller(CompanyTab.valueOf(requireArguments().getString("tab")!!))
        binding.recyclerView.setController(controller)
        viewModel.prepare()
        viewModel.state.f(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = (state as CompanyHomeState).loading
            controller.setData(state)
        }
        viewModel.events.f(viewLifecycleOwner, BindingEventHandler(7, binding))
    }

    private fun open(destination: Destination) = AppUtils.navigateToDeepLink(findNavControllerOrNull(this), destination, null, null)

    /** The tab's list: a retry row when the company could not be read, else the tab's rows. */
    private inner class Controller(private val tab: CompanyTab) : TypedEpoxyController<CompanyHomeState>() {
        override fun buildModels(state: CompanyHomeState) {
            if (state.loading) {
                SkeletonModel().id("skeleton").addTo(this)
                return
            }
            if (state.company == null) {
                TextRowModel().id("retry").text(getString(R.string.company_home_retry)).onClick(viewModel::reload).addTo(this)
                return
            }
            when (tab) {
                CompanyTab.PROJECTS -> state.projects.forEach { project ->
                    TextRowModel().id("project-${project.id.value}").text(project.title).onClick { open(ProjectDestination(project.id.value)) }.addTo(this)
                }
                CompanyTab.POSTS -> state.posts.forEach { post ->
                    CompanyHomePostModel().id("post-${post.id}").post(post).onPostClick { open(PostDestination(post.id)) }.addTo(this)
                }
                CompanyTab.MEMBERS -> {
                    state.members.forEach { member ->
                        MemberItemModel()
                            .id("member-${member.section?.id}-${member.member.userId}")
                            .member(member)
                            .onUserClick { open(ProfileDestination(member.member.userId)) }
                            .addTo(this)
                    }
                    if (state.moreMembers) {
                        TextRowModel().id("more-members").text(getString(R.string.company_home_more_members)).onClick(viewModel::loadMoreMembers).addTo(this)
                    }
                }
                CompanyTab.HOME -> Unit
            }
        }
    }
}
