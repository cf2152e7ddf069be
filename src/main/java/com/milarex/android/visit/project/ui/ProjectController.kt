/*
 * Turns a ProjectViewState into the ordered list of Epoxy models for a project detail screen, and
 * rebuilds that list each time a new state is set. While the project, company or staffings are
 * still null or empty, skeleton models stand in for the header, tags and staffing rows. The
 * content sections (web page or text, meetup blocks, recommendations, company detail, related
 * projects) are only built once the project has a description and a usesWebView value. Nested
 * controllers are created once and fed new data on every build. The callbacks passed to the
 * constructor run only from the click and bind listeners attached to the models.
 */
package com.milarex.android.visit.project.ui

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.util.Linkify
import android.view.View
import android.webkit.WebViewClient
import android.widget.Button
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v1.ProjectFilterItemApiEntity
import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity
import com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity
import company.CompanyTab
import constants.VisitConstants
import gallery.galleryImages
import linkify.UrlLinkPatterns
import logging.ProjectLogger
import projectentities.ProjectDetail
import projectmodels.ProjectBottomSpacingModel
import projectmodels.ProjectCompanyDetailDividerBottomModel
import projectmodels.ProjectCompanyDetailDividerTopModel
import projectmodels.ProjectCompanyDetailModel
import projectmodels.ProjectCompanyOtherPositionsModel
import projectmodels.ProjectContentExpandedModel
import projectmodels.ProjectDetailModel
import projectmodels.ProjectDividerModel
import projectmodels.ProjectFoundedOnModel
import projectmodels.ProjectGalleryModel
import projectmodels.ProjectHeaderCompanyModel
import projectmodels.ProjectHeaderCompanySkeletonModel
import projectmodels.ProjectHeaderLabelsModel
import projectmodels.ProjectHeaderLabelsSkeletonModel
import projectmodels.ProjectHeaderTitleModel
import projectmodels.ProjectHeaderTitleSkeletonModel
import projectmodels.ProjectMeetupExposedCandidatesModel
import projectmodels.ProjectMeetupInfoModel
import projectmodels.ProjectMeetupLocationModel
import projectmodels.ProjectRecommendationsModel
import projectmodels.ProjectRelatedProjectModel
import projectmodels.ProjectSectionHeaderModel
import projectmodels.ProjectStaffingCoverPostModel
import projectmodels.ProjectStaffingDescriptionCollapsedModel
import projectmodels.ProjectStaffingDescriptionExpandedModel
import projectmodels.ProjectStaffingModel
import projectmodels.ProjectStaffingNameModel
import projectmodels.ProjectStaffingSkeletonModel
import projectmodels.ProjectSummaryTagsModel
import projectmodels.ProjectTagsDividerBottomModel
import projectmodels.ProjectTagsDividerTopModel
import projectmodels.ProjectTagsSkeletonModel
import projectmodels.ProjectTopAnchorModel
import projectmodels.ProjectWebViewModel
import app.project.ProjectContentDescriptionCollapsedItemModel
import projectview.ProjectContentKind
import projectview.ProjectTagsView
import app.project.ProjectViewState
import textutil.decodeHtml

/**
 * The three constructor parameters without val are not kept as fields. They are only handed to the
 * nested controllers built below. Every other callback is kept and invoked from click or bind
 * listeners.
 */
class ProjectController(
    private val context: Context,
    private val visitConstants: VisitConstants,
    private val webViewClient: WebViewClient,
    private val onCompanyClick: (company: ProjectDetail, tab: CompanyTab?) -> Unit,
    onSummaryTagClick: (Any) -> Unit,
    onStaffingClick: (Any, Any, Any) -> Unit,
    private val onStaffingDescriptionViewMoreClick: () -> Unit,
    private val onStaffingCoverPostClick: (post: PostFractionApiEntity) -> Unit,
    private val onContentDescriptionViewMoreClick: (kind: ProjectContentKind) -> Unit,
    private val onImageClick: (Any, Any) -> Unit,
    onUserClick: (Any) -> Unit,
    private val onProjectClick: (project: Any) -> Unit,
    private val onUrlClick: (url: Uri) -> Unit,
    private val onCompanyLocationClick: (company: ProjectDetail) -> Unit,
    private val onMeetupLocationClick: () -> Unit,
    private val onRecommendButtonClick: () -> Unit
) : TypedEpoxyController<ProjectViewState>() {

    /**
     * Built once and given fresh data inside buildModels, so the summary tags model always
     * receives this same controller instance.
     */
    private val summaryTagsController = ProjectSummaryTagsController(onSummaryTagClick)

    private val staffingController = ProjectStaffingController(onStaffingClick)

    /**
     * The meetup candidates row and the recommendations row each get their own instance, although
     * both use the same user callback, so the two rows never share one controller.
     */
    private val exposedCandidatesController = ProjectUserAvatarController(onUserClick)

    private val recommendationsController = ProjectUserAvatarController(onUserClick)

    companion object {
        /** A related project's button was clicked (the shared click listener's kind 21). */
        @JvmStatic
        fun onProjectClick(controller: ProjectController, project: ProjectMiniApiEntity, view: View?) =
            controller.onProjectClick(project)

        /** The company was clicked (the shared click listener's kind 22). */
        @JvmStatic
        fun onCompanyClick(controller: ProjectController, company: ProjectDetail, view: View?) =
            controller.onCompanyClick(company, null)
    }

    /**
     * Models are added strictly in screen order, and each id must be unique within one build.
     * Skeleton models use ids that differ from their real counterparts, so a row is replaced
     * rather than updated when data arrives. The early return further down cuts off every section
     * after the staffing block.
     */
    override fun buildModels(data: ProjectViewState) {
        // Added first on every build, whatever the state.
        add(
            ProjectTopAnchorModel()
                .id("the top anchor for preventing scroll on item change")
        )

        val project = data.project
        val company = data.company

        // While no project is loaded, only the label skeleton is shown in place of the header
        // label row.
        if (project == null) {
            add(
                ProjectHeaderLabelsSkeletonModel()
                    .id("headerLabelsSkeleton")
            )
        } else {
            val selectedHiringTypes = ArrayList<ProjectFilterItemApiEntity>()
            val hiringTypes = project.hiringTypes
            var labelText = project.label
            if (hiringTypes != null) {
                if (selectedHiringTypes.isEmpty()) {
                    // A single hiring type other than mid-career is shown next to the label
                    if (hiringTypes.size == 1) {
                        val hiringType = hiringTypes.firstOrNull { it.hiringType != "mid_career" }
                        if (hiringType != null) {
                            labelText = listOfNotNull(labelText, hiringType.label).joinToString(separator = "・")
                        }
                    }
                } else {
                    val selectedKeys = selectedHiringTypes.map { it.key }.toSet()
                    val labels = hiringTypes.filter { it.hiringType in selectedKeys }.take(2).map { it.label }
                    labelText = (listOfNotNull(labelText) + labels).filterNotNull().joinToString(separator = "・")
                }
            }
            // A null count counts as 0, which also keeps both plural branches below from being
            // chosen.
            val numExposedCandidates = project.exposedCandidateCount ?: 0
            val isMeetupPost = project.isMeetup ?: false
            // Color.parseColor throws IllegalArgumentException for an unparseable colour string.
            // That case is logged and falls back to black. A missing company gives black without
            // logging.
            val labelBadgeColor = try {
                if (company != null) Color.parseColor(company.color) else Color.BLACK
            } catch (e: IllegalArgumentException) {
                ProjectLogger.w(e)
                Color.BLACK
            }
            // Branch order matters: a meetup always uses the capacity string, whatever its scouted
            // state. Example: not a meetup, scouted, 3 candidates gives the scouted plural
            // formatted with 3. A count of 0, or an isScouted() result that is neither true nor
            // false, gives an empty string.
            val exposedCandidatesString = when {
                isMeetupPost -> context.getString(
                    R.string.visit_android_project_header_meetup_exposed_candidates,
                    numExposedCandidates,
                    project.meetupConfiguration?.capacity
                )
                project.isScouted() == true && numExposedCandidates > 0 ->
                    context.resources.getQuantityString(
                        R.plurals.visit_android_project_header_scouted_candidates,
                        numExposedCandidates,
                        numExposedCandidates
                    )
                project.isScouted() == false && numExposedCandidates > 0 ->
                    context.resources.getQuantityString(
                        R.plurals.visit_android_project_header_recommended_candidates,
                        numExposedCandidates,
                        numExposedCandidates
                    )
                else -> ""
            }
            // The closed text is appended directly after the candidates text, with no separator
            // added here.
            val closedIndicatorString = if (project.isClosed) {
                context.getString(R.string.visit_android_badge_closed)
            } else {
                ""
            }
            add(
                ProjectHeaderLabelsModel()
                    .id("headerLabels")
                    .labelText(labelText)
                    .isBadge(isMeetupPost)
                    .color(labelBadgeColor)
                    .subtitle(exposedCandidatesString + closedIndicatorString)
            )
        }

        // This check is separate from the label row, so a loaded project whose title is null still
        // shows the title skeleton.
        val projectTitle = project?.title
        if (projectTitle == null) {
            add(
                ProjectHeaderTitleSkeletonModel()
                    .id("headerTitleSkeleton")
            )
        } else {
            add(
                ProjectHeaderTitleModel()
                    .id("headerTitle")
                    .title(projectTitle)
            )
        }

        if (company == null) {
            add(
                ProjectHeaderCompanySkeletonModel()
                    .id("headerCompanySkeleton")
            )
        } else {
            // The click reads the company from the bound model rather than from this build's
            // variable, and passes no tab.
            add(
                ProjectHeaderCompanyModel()
                    .id("headerCompany")
                    .company(company)
                    .onClick { model, _, _, _ ->
                        model.company()?.let { onCompanyClick(it, null) }
                    }
            )
        }

        add(
            ProjectTagsDividerTopModel()
                .id("tagsDividerTop")
        )

        // Computed again at this scope because the earlier value lives only inside the header
        // branch. It is reused for the related projects title.
        val isMeetupPost = project?.isMeetup ?: false
        val summaryTags = data.summaryTags
        // Choice examples: a non-meetup with summary tags gives the summary row. Any meetup gives
        // the meetup info row, even if it has tags. A missing project, a null isMeetup, or a
        // non-meetup without tags gives the skeleton.
        val tagsView = if (project?.isMeetup == false && summaryTags.isNotEmpty()) {
            ProjectTagsView.SUMMARY_INFO_VIEW
        } else if (project?.isMeetup == true) {
            ProjectTagsView.MEETUP_INFO_VIEW
        } else {
            ProjectTagsView.SKELETON_VIEW
        }
        when (tagsView) {
            ProjectTagsView.SUMMARY_INFO_VIEW -> {
                add(
                    ProjectSummaryTagsModel()
                        .id("summaryTags")
                        .apply {
                            // The data is set during this build, before the controller is attached
                            // to the model.
                            summaryTagsController.setData(summaryTags)
                            controller(summaryTagsController)
                        }
                )
            }
            ProjectTagsView.MEETUP_INFO_VIEW -> {
                add(
                    ProjectMeetupInfoModel()
                        .id("meetupInfo")
                        .configuration(project?.meetupConfiguration)
                        .text(project?.locationName)
                        .onClick { _, _, _, _ ->
                            onMeetupLocationClick()
                        }
                )
            }
            ProjectTagsView.SKELETON_VIEW -> {
                add(ProjectTagsSkeletonModel().id("tagsSkeleton"))
            }
        }

        add(
            ProjectTagsDividerBottomModel()
                .id("tagsDividerBottom")
        )

        val staffings = data.staffings
        // With no staffings, only the skeleton is added. The name, description, cover post and
        // bottom spacing are all skipped.
        if (staffings.isEmpty()) {
            add(
                ProjectStaffingSkeletonModel()
                    .id("staffingSkeleton")
            )
        } else {
            val currentStaffingIndex = data.selectedStaffingIndex

            // The selected index goes to the carousel as it is, even when it is out of range.
            staffingController.setData(staffings, currentStaffingIndex)

            add(
                ProjectStaffingModel()
                    .id("staffing")
                    .controller(staffingController)
            )

            // getOrNull keeps an out-of-range index from throwing. In that case the carousel still
            // shows, but no name, description or cover post row does.
            val currentStaffing = staffings.getOrNull(currentStaffingIndex)

            if (currentStaffing != null) {
                add(
                    ProjectStaffingNameModel()
                        .id("staffingNameAndPosition")
                        .item(currentStaffing)
                )

                val currentStaffingDetail = currentStaffing.detail
                // A null or blank description counts as absent, so no description row is added.
                val currentStaffingDescription = currentStaffingDetail.description.takeUnless { it.isNullOrBlank() }
                if (currentStaffingDescription != null) {
                    add(
                        if (data.isStaffingDescriptionExpanded) {
                            ProjectStaffingDescriptionExpandedModel()
                                .id("staffingDescriptionExpanded")
                                .text(currentStaffingDescription)
                        } else {
                            ProjectStaffingDescriptionCollapsedModel()
                                .id("staffingDescriptionCollapsed")
                                .text(currentStaffingDescription.decodeHtml())
                                .onClick { _, _, _, _ ->
                                    onStaffingDescriptionViewMoreClick()
                                }
                        }
                    )
                }

                val currentStaffingCoverPost = currentStaffingDetail.coverPost
                if (currentStaffingCoverPost != null) {
                    add(
                        ProjectStaffingCoverPostModel()
                            .id("staffingCoverPost")
                            .post(currentStaffingCoverPost)
                            .onClick { model, _, _, _ ->
                                model.post()?.let { onStaffingCoverPostClick(it) }
                            }
                    )
                }
            }

            // Added whenever staffings is non-empty, even when the selected index matched nothing.
            add(
                ProjectBottomSpacingModel()
                    .id("staffingBottomSpacing")
            )
        }

        // All remaining sections need a project with both a description and a usesWebView value.
        // Until then the list ends after the staffing block.
        if (project == null || project.description == null || project.usesWebView == null) {
            return
        }

        add(
            ProjectDividerModel()
                .id("dividerContentTop")
        )

        when (project.usesWebView) {
            true -> {
                // The page address is the constant project URL for this id with a fixed path
                // suffix.
                val projectUrl = visitConstants.projectUrl(project.id) + "/webview"
                buildWebViewContent(url = projectUrl)
            }
            false -> {
                buildNormalContent(data)
            }
            else -> Unit
        }

        // This meetup-only candidates block sits between the content and the recommendations.
        if (project.isMeetup == true) {
            add(
                ProjectDividerModel()
                    .id("dividerMeetupExposedCandidatesTop")
            )

            // Like the header, this defaults a null exposedCandidateCount to 0.
            // The formatted string is then parsed as HTML.
            val title = Html.fromHtml(
                context.getString(
                    R.string.visit_android_project_header_meetup_exposed_candidates_title,
                    project.exposedCandidateCount ?: 0,
                    project.meetupConfiguration?.capacity
                ),
                Html.FROM_HTML_MODE_LEGACY,
                null,
                null
            )

            // The candidate users come straight from the state and are paired with the dedicated
            // candidates controller.
            add(
                ProjectMeetupExposedCandidatesModel()
                    .id("meetupExposedCandidates")
                    .text(title)
                    .date(project.meetupConfiguration?.date)
                    .controller(exposedCandidatesController)
                    .users(data.exposedCandidates)
            )
        }

        // The recommendations section is always added past the early return, even with zero
        // recommendations. In that case the plural title is formatted with 0.
        add(
            ProjectDividerModel()
                .id("dividerRecommendationsTop")
        )

        val recommendations = data.recommendations
        val recommendationsTitle = context.resources.getQuantityString(
            R.plurals.visit_android_project_recommendations_header,
            recommendations.size,
            recommendations.size
        )

        add(
            ProjectSectionHeaderModel()
                .id("headerRecommendations")
                .title(recommendationsTitle)
        )

        // The button is enabled only when isRecommendable is exactly true, so a null value
        // disables it. Only the user of each recommendation is passed on.
        add(
            ProjectRecommendationsModel()
                .id("recommendations")
                .controller(recommendationsController)
                .onClick { _, _, _, _ ->
                    onRecommendButtonClick()
                }
                .isEnabled(project.isRecommendable == true)
                .users(recommendations.map { it.user })
        )

        if (project.isMeetup == true) {
            add(
                ProjectDividerModel()
                    .id("dividerMeetupLocation")
            )

            val meetupLocationTitle = context.getString(
                R.string.visit_android_project_header_meetup_location
            )

            add(
                ProjectSectionHeaderModel()
                    .id("headerMeetupLocation")
                    .title(meetupLocationTitle)
            )

            // Example: locationName "Hall" with a null address gives "Hall " and then "Hall" after
            // trim. With both null the text is empty.
            val text = "${project.locationName.orEmpty()} ${project.address.orEmpty()}".trim()
            add(
                ProjectMeetupLocationModel()
                    .id("meetupLocation")
                    .text(text)
                    .isOnline(project.meetupConfiguration?.isOnline)
                    .onClick { _, _, _, _ ->
                        onMeetupLocationClick()
                    }
            )
        }

        // The company detail block needs the company to be loaded. Its other projects come from
        // the state.
        if (company != null) {
            buildCompanyDetail(company, data.companyProjects)
        }

        val relatedProjects = data.relatedProjects
        if (relatedProjects.isNotEmpty()) {
            val title = context.getString(
                if (isMeetupPost) {
                    R.string.visit_android_project_header_related_meetups
                } else {
                    R.string.visit_android_project_header_related_projects
                }
            )

            add(
                ProjectSectionHeaderModel()
                    .id("headerRelatedProjects")
                    .title(title)
            )

            // Each row's id is the related project's id, so Epoxy can diff rows individually. Two
            // related projects with the same id would share one id within the build.
            relatedProjects.map { relatedProject ->
                ProjectRelatedProjectModel()
                    .id(relatedProject.id)
                    .project(relatedProject)
                    .onClick { model, _, _, _ ->
                        model.project()?.let { onProjectClick(it) }
                    }
            }.forEach { add(it) }
        }
    }

    /**
     * Wraps the company block in its top and bottom dividers. Each row in between is added only
     * when its field is present, and the rows keep a fixed order: other positions, address, link,
     * founding, members, tags.
     */
    private fun buildCompanyDetail(company: ProjectDetail, relatedProjects: List<ProjectMiniApiEntity>) {
        add(ProjectCompanyDetailDividerTopModel().id("companyDetailDividerTop"))

        add(
            ProjectCompanyDetailModel()
                .id("companyDetail")
                .detail(company)
                .onClick { model, _, _, _ ->
                    model.detail()?.let { onCompanyClick(it, null) }
                }
        )

        // The row appears only when the company has other projects. Its buttons are plain views,
        // so they are filled in from onBind.
        if (relatedProjects.isNotEmpty()) {
            add(
                ProjectCompanyOtherPositionsModel()
                    .id("companyDetailOtherPositions")
                    .detail(company)
                    .onBind { _, view, _ ->
                        bindOtherPositionButtons(relatedProjects, view.buttons, view.context, company)
                    }
            )
        }

        val address = company.address
        if (address != null) {
            add(
                ProjectDetailModel()
                    .id("companyDetailLocation")
                    .detail(company)
                    .iconRes(R.drawable.ic_map_marker_alt)
                    .text(address)
                    .onClick { model, _, _, _ ->
                        model.detail()?.let { onCompanyLocationClick(it) }
                    }
            )
        }

        val url = company.url
        // Only the URL's host is displayed. A click passes the full Uri taken from the model.
        if (url != null) {
            add(
                ProjectDetailModel()
                    .id("companyDetailLink")
                    .detail(company)
                    .iconRes(R.drawable.ic_link)
                    .text(url.host)
                    .onClick { model, _, _, _ ->
                        model.detail()?.url?.let(onUrlClick)
                    }
            )
        }

        val foundedOn = company.foundedOn
        if (foundedOn != null) {
            add(
                ProjectFoundedOnModel()
                    .id("companyDetailFoundedOn")
                    .iconRes(R.drawable.ic_calendar_alt)
                    .text(context.getString(R.string.visit_android_project_status_founded_on, foundedOn))
            )
        }

        // Zero and negative counts are treated as absent. Example: 0 adds no row, while 12 gives
        // the members plural formatted with 12, and tapping it opens the company on its members
        // tab.
        val memberCount = company.memberCount?.takeIf { it.toInt() > 0 }
        if (memberCount != null) {
            val count = memberCount.toInt()
            add(
                ProjectDetailModel()
                    .id("companyDetailMembers")
                    .detail(company)
                    .iconRes(R.drawable.ic_briefcase)
                    .text(
                        context.resources.getQuantityString(
                            R.plurals.visit_android_project_status_members,
                            count,
                            count
                        )
                    )
                    .onClick { model, _, _, _ ->
                        model.detail()?.let { onCompanyClick(it, CompanyTab.MEMBERS) }
                    }
            )
        }

        // An empty list is treated as absent. The tag names are joined with the localized joiner
        // string, and this row has no click handler.
        val miscTags = company.miscTags?.takeIf { it.isNotEmpty() }
        if (miscTags != null) {
            add(
                ProjectFoundedOnModel()
                    .id("companyDetailMiscTags")
                    .iconRes(R.drawable.ic_tags)
                    .text(
                        miscTags.joinToString(context.getString(R.string.visit_android_comma_joiner)) { miscTag ->
                            miscTag.name
                        }
                    )
            )
        }

        add(ProjectCompanyDetailDividerBottomModel().id("companyDetailDividerBottom"))
    }

    /**
     * Fills all buttons except the last with related projects by index, and uses the last button
     * for the rest. Example: 4 buttons and 5 projects show projects 0 to 2, and "show more" with
     * 2. With 2 projects, buttons 0 and 1 show, button 2 is gone, and the remainder is -1, which
     * hides "show more".
     */
    private fun bindOtherPositionButtons(
        relatedProjects: List<ProjectMiniApiEntity>,
        buttons: List<Button>,
        viewContext: Context,
        company: ProjectDetail
    ) {
        // The last button opens the company's project list, the others show single projects
        val hiddenButtons = buttons.dropLast(1)
        val showMoreButton = buttons.last()

        hiddenButtons.forEachIndexed { i, button ->
            val relatedProject = relatedProjects.getOrNull(i)
            // A button without a matching project is hidden, gets null text, and has a null
            // listener, which clears any listener left from an earlier bind.
            button.visibility = if (relatedProject != null) View.VISIBLE else View.GONE
            button.text = relatedProject?.title
            button.setOnClickListener(
                relatedProject
                    ?.let { project -> View.OnClickListener { onProjectClick(project) } }
            )
        }

        // This can be zero or negative when there are fewer projects than single-project buttons.
        val numRemainingProjects = relatedProjects.size - hiddenButtons.size
        showMoreButton.visibility = if (numRemainingProjects > 0) View.VISIBLE else View.GONE
        showMoreButton.text = viewContext.getString(
            R.string.visit_android_project_status_show_more,
            numRemainingProjects.coerceAtMost(9)
        )
        // This listener is set even when the button is hidden, and it opens the company on its
        // projects tab.
        showMoreButton.setOnClickListener {
            onCompanyClick(company, CompanyTab.PROJECTS)
        }
    }

    /**
     * The web view is configured and loaded from onBind, so the settings, client and URL are
     * applied on every bind.
     */
    private fun buildWebViewContent(url: String) {
        add(
            ProjectWebViewModel()
                .id("webView")
                .onBind { _, view, _ ->
                    with(view.webView.settings) {
                        // Settings are applied before loadUrl so that they take effect for this
                        // load.
                        javaScriptEnabled = true
                        displayZoomControls = false
                        useWideViewPort = true
                        loadWithOverviewMode = true
                    }
                    // The shared client passed to the constructor is attached before loading, so
                    // it receives this navigation.
                    view.webView.webViewClient = webViewClient
                    view.webView.loadUrl(url)
                }
        )
    }

    /**
     * Fixed order: the what, why and how sections, then the gallery, then the plain description.
     * Each section is skipped when its text is empty.
     */
    private fun buildNormalContent(data: ProjectViewState) {
        content(data, kind = ProjectContentKind.WHAT)
        content(data, kind = ProjectContentKind.WHY)
        content(data, kind = ProjectContentKind.HOW)

        data.project?.let { project ->
            val images = project.galleryImages()
            if (images.isNotEmpty()) {
                add(
                    ProjectGalleryModel()
                        .id("gallery")
                        .images(images)
                        .onBind { _, view, _ ->
                            view.projectImages.onImageClick = onImageClick
                        }
                        .onUnbind { _, view ->
                            view.projectImages.onImageClick = null
                        }
                )
            }
        }

        content(data, kind = ProjectContentKind.PLAIN_DESCRIPTION)
    }

    /**
     * Picks the text for the given kind, skips it when null or blank, and then adds a header plus
     * either an expanded or a collapsed body.
     */
    private fun content(data: ProjectViewState, kind: ProjectContentKind) {
        val project = data.project

        val content = when (kind) {
            ProjectContentKind.WHAT -> project?.what
            ProjectContentKind.WHY -> project?.why
            ProjectContentKind.HOW -> project?.how
            ProjectContentKind.PLAIN_DESCRIPTION -> project?.description
        }

        if (content == null || content.isBlank()) {
            return
        }

        add(
            ProjectSectionHeaderModel()
                .id("${kind}Header")
                .apply {
                    val titleRes = when (kind) {
                        ProjectContentKind.WHAT -> {
                            R.string.visit_android_project_what
                        }
                        ProjectContentKind.WHY -> {
                            R.string.visit_android_project_why
                        }
                        ProjectContentKind.HOW -> {
                            R.string.visit_android_project_how
                        }
                        ProjectContentKind.PLAIN_DESCRIPTION -> {
                            // The plain description heading differs for meetups. A null isMeetup
                            // uses the regular heading.
                            if (data.project?.isMeetup == true) {
                                R.string.visit_android_project_plain_title_meetup
                            } else {
                                R.string.visit_android_project_plain_title
                            }
                        }
                    }

                    title(context.getString(titleRes))
                }
        )

        // Whether a section is expanded is decided per kind by membership in the state's
        // expandedContents set.
        if (kind in data.expandedContents) {
            val spannable = Spannable.Factory.getInstance().newSpannable(content)
            val schemes = UrlLinkPatterns.urlSchemes
            // Linkify marks the URL pattern's matches as links. schemes[0] is the default scheme
            // given to matches written without one, so the scheme array must not be empty. The URL
            // match filter decides which matches are kept.
            Linkify.addLinks(
                spannable,
                UrlLinkPatterns.urlPattern,
                schemes[0],
                schemes,
                Linkify.sUrlMatchFilter,
                null
            )
            add(
                ProjectContentExpandedModel()
                    .id("${kind}Expanded")
                    .text(spannable)
            )
        } else {
            // The collapsed body shows the HTML-decoded text, and its click reports which kind was
            // tapped.
            add(
                ProjectContentDescriptionCollapsedItemModel()
                    .id(kind.toString() + "Collapsed")
                    .text(content.decodeHtml())
                    .onClick {
                        onContentDescriptionViewMoreClick(kind)
                    }
            )
        }
    }
}
