/*
 * Turns a bookmark tab state into Epoxy rows, one programmatic row model per project. Each row
 * shows the project's title and calls back with its project when tapped.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.content.Context
import app.profile.tabs.BookmarkTabState
import com.airbnb.epoxy.TypedEpoxyController
import model.Project
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/** The bookmark tab's rows: one per bookmarked project, by its title; a tap reports the project. */
class BookmarkTabController(
    private val onProjectClick: (Project) -> Unit,
) : TypedEpoxyController<BookmarkTabState>() {
    override fun buildModels(data: BookmarkTabState) {
        // Rows are keyed by project id, so Epoxy can match a project's row across rebuilds.
        data.projects.forEach { project ->
            ProjectRowModel(project, onProjectClick).id(project.id).addTo(this)
        }
    }

    private class ProjectRowModel(
        private val project: Project,
        private val onClick: (Project) -> Unit,
    ) : ProgrammaticModel<SelectionRowView>() {
        override fun createView(context: Context) = SelectionRowView(context)

        override fun bind(view: SelectionRowView) {
            view.setTitle(project.title)
            view.setOnItemClickListener { onClick(project) }
        }

        /**
         * Clearing the listener keeps a recycled view from reporting the project it showed before.
         */
        override fun unbind(view: SelectionRowView) {
            view.setOnItemClickListener(null)
        }

        override fun attributes(): List<Any?> = listOf(project)
    }
}
