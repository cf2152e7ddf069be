/*
 * Builds the Epoxy rows for the applied-projects list from AppliedProjectsUiModel. A null post
 * list gives two skeleton rows, and an empty list gives one empty row. Otherwise each post gets a
 * project row whose clicks are parsed into ids and passed to the constructor callbacks. Binding
 * the last row calls onLastItemBound, which the host uses for paging.
 */
package com.milarex.android.visit.settings.ui.appliedprojects

import appliedmodels.EmptyModel_
import appliedmodels.ProjectModel_
import appliedmodels.SkeletonModel_
import appliedstate.AppliedProjectsUiModel
import com.airbnb.epoxy.TypedEpoxyController
import app.analytics.events.CompanyId
import ids.ProjectId

class AppliedProjectsController(
  private val onCompanyClick: (CompanyId) -> Unit,
  private val onBookmarkClick: (ProjectId) -> Unit,
  private val onUnbookmarkClick: (ProjectId) -> Unit,
  private val onProjectClick: (ProjectId) -> Unit,
  private val onLastItemBound: () -> Unit
) : TypedEpoxyController<AppliedProjectsUiModel>() {
  override fun buildModels(data: AppliedProjectsUiModel) {
    val posts = data.posts

    // Skeletons appear while posts are null, whether or not the user is signed in.
    if (posts == null) {
      // Ids skeleton-0 and skeleton-1 stay the same across rebuilds, so Epoxy keeps these rows
      // rather than recreating them.
      repeat(2) { skeletonIndex ->
        add(
          SkeletonModel_()
            .id("skeleton-$skeletonIndex")
        )
      }
    } else {
      posts ?: return

      if (posts.isEmpty()) {
        add(
          EmptyModel_()
            .id("empty")
        )
      } else {
        posts
          .forEachIndexed { index, post ->
            add(
              ProjectModel_()
                .id(post.projectId())
                .project(post)
                .companyClickListener { model, _, _, _ ->
                  val project = model.project()
                  // Ids arrive as strings; a non-numeric id such as "abc" gives null, and the
                  // click is ignored.
                  val id = project.company().id.toLongOrNull()?.let { CompanyId(it) }
                  if (id != null) {
                    onCompanyClick(id)
                  }
                }
                .bookmarkClickListener { model, _, _, _ ->
                  val project = model.project()
                  val id = project.projectId().toLongOrNull()?.let { ProjectId(it) }
                  if (id != null) {
                    // The bookmark button toggles: an already bookmarked project calls unbookmark,
                    // any other calls bookmark.
                    if (project.bookmark().isBookmarked) {
                      onUnbookmarkClick(id)
                    } else {
                      onBookmarkClick(id)
                    }
                  }
                }
                .projectClickListener { model, _, _, _ ->
                  val project = model.project()
                  val id = project.projectId().toLongOrNull()?.let { ProjectId(it) }
                  if (id != null) {
                    onProjectClick(id)
                  }
                }
                .isLastItem(index == posts.lastIndex)
                .onBind { model, _, _ ->
                  if (model.isLastItem) {
                    // Runs on every bind of the last row, including rebinds, so onLastItemBound
                    // can fire more than once per page.
                    onLastItemBound()
                  }
                }
            )
          }
      }
    }
  }
}
