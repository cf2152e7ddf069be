/*
 * Builds a company home tab's rows from a CompanyHomeState and passes each tap to the callbacks it
 * was given. A loading state shows only a skeleton, and a state without a company shows only a
 * retry row. Otherwise the rows follow one fixed order, and a section is left out when its data is
 * empty. Portfolio, values and members go through child controllers held as fields, which get
 * their data during each build.
 */
package com.milarex.android.visit.company.ui.home

import android.content.Context
import android.net.Uri
import app.analytics.events.Company
import app.ui.CompanyTab
import app.ui2.CompanyHomeState
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import models.CompanyDetailModel
import models.CompanyHomePostModel
import models.HomeMemberModel
import models.HomePortfolioModel
import models.HomeValuesModel
import models.MissionStatementModel
import models.SkeletonModel
import models.TextRowModel

/**
 * The list of a company's home tab: the company (its logo opens as an image), its mission
 * statement, its portfolio (a work opens its page), its values, its members (a member opens their profile), its posts (a post opens its screen), links to its web
 * page, its place on a map and its social account, and its open projects; a retry row when the
 * company could not be read.
 */
class CompanyHomeController(
    private val context: Context,
    private val onProjectClick: (Long) -> Unit,
    private val onRetryClick: () -> Unit,
    // The tab lists no project cards; their click handler is not used here.
    @Suppress("UNUSED_PARAMETER") onProjectItemClick: (Any?) -> Unit,
    onMemberClick: (Any?) -> Unit,
    private val onPostClick: (Any?) -> Unit,
    private val onWebsiteClick: (Company) -> Any?,
    private val onMapClick: (Company) -> Any?,
    private val onTwitterClick: (Company) -> Any?,
    private val onImageClick: (Uri) -> Any?,
    private val onTabClick: (CompanyTab) -> Unit,
    private val onMoreMembersClick: () -> Unit,
) : TypedEpoxyController<CompanyHomeState>() {
    /**
     * These are kept across builds so nested lists keep the same controller; a new value
     * controller would lose its set of expanded values.
     */
    private val memberController = CompanyHomeMemberController(onMemberClick)
    private val portfolioController = CompanyHomePortfolioController(onImageClick)
    private val valueController = CompanyHomeValueController()

    override fun buildModels(state: CompanyHomeState) {
        if (state.loading) {
            SkeletonModel().id("skeleton").addTo(this)
            return
        }
        val company = state.company
        if (company == null) {
            TextRowModel().id("retry").text(context.getString(R.string.company_home_retry)).onClick(onRetryClick).addTo(this)
            return
        }
        // The tap reads the logo from the model's company, so a company without a logo URL makes
        // the tap do nothing.
        CompanyDetailModel()
            .id("company")
            .company(company)
            .onClick { model, _, _, _ -> model.company()?.logoUrl?.let { onImageClick(Uri.parse(it)) } }
            .addTo(this)
        if (state.missionStatement != null) {
            MissionStatementModel().id("mission").missionStatement(state.missionStatement).origin(state.origin).addTo(this)
        }
        // The web page, map and social account rows are added for every company, whatever it
        // holds, and each handler gets the company itself.
        TextRowModel().id("website").text(context.getString(R.string.company_home_website)).onClick { onWebsiteClick(company) }.addTo(this)
        TextRowModel().id("map").text(context.getString(R.string.company_home_map)).onClick { onMapClick(company) }.addTo(this)
        TextRowModel().id("twitter").text(context.getString(R.string.company_home_twitter)).onClick { onTwitterClick(company) }.addTo(this)
        if (state.portfolio.isNotEmpty()) {
            // The child controller gets the works before the row that shows it is added, so the
            // nested list builds from this state.
            portfolioController.setData(state.portfolio)
            HomePortfolioModel().id("portfolio").controller(portfolioController).addTo(this)
        }
        if (state.values.isNotEmpty()) {
            // Each company value becomes a Value of its id, feature title and description, in that
            // order.
            valueController.setData(state.values.map { CompanyHomeValueController.Value(it.id, it.featureTitle, it.description) })
            HomeValuesModel().id("values").controller(valueController).addTo(this)
        }
        if (state.members.isNotEmpty()) {
            TextRowModel().id("members").text(context.getString(R.string.company_home_members)).addTo(this)
            HomeMemberModel().id("member-list").controller(memberController).members(state.members).addTo(this)
            // This row lives only inside the members block, so an empty member list shows no
            // more-members row even when more could be loaded.
            if (state.moreMembers) {
                TextRowModel().id("more-members").text(context.getString(R.string.company_home_more_members)).onClick(onMoreMembersClick).addTo(this)
            }
        }
        if (state.posts.isNotEmpty()) {
            TextRowModel().id("posts").text(context.getString(R.string.company_home_posts)).addTo(this)
            state.posts.forEach { post ->
                CompanyHomePostModel().id("post-${post.id}").post(post).onPostClick { onPostClick(post) }.addTo(this)
            }
        }
        // Projects come last, so returning here skips only them; any row added after this line
        // would vanish for a company with no projects.
        if (state.projects.isEmpty()) return
        // The header opens the projects tab; each project row below passes the project's id value,
        // e.g. id 42 gives row id project-42 and onProjectClick(42).
        TextRowModel()
            .id("projects")
            .text(context.getString(R.string.company_home_projects))
            .onClick { onTabClick(CompanyTab.PROJECTS) }
            .addTo(this)
        state.projects.forEach { project ->
            TextRowModel().id("project-${project.id.value}").text(project.title).onClick { onProjectClick(project.id.value) }.addTo(this)
        }
    }
}
