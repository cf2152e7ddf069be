/*
 * An Epoxy model for one applied-project row, with its view built in code rather than inflated.
 * Each setter calls onMutation, stores its value and returns the model, so setters chain. bind
 * copies the project's title, company name and bookmark state onto the row and sets its three
 * click listeners. unbind removes those listeners, and handlePostBind then passes the row and its
 * position to the bound listener. attributes lists the values the model is compared by.
 */
package appliedmodels

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import appliedstate.AppliedProjectsUiModel.AppliedProject
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.R
import profileitems.ProgrammaticModel

/** A row of the applied projects list: the project's title, its company and a bookmark toggle. */
class ProjectModel_ : ProgrammaticModel<ProjectModel_.ProjectRowView>(), GeneratedModel<ProjectModel_.ProjectRowView> {
    class ProjectRowView(context: Context) : LinearLayout(context) {
        val title = TextView(context)
        val company = TextView(context)
        val bookmark = CheckBox(context).apply { setText(R.string.applied_projects_bookmark) }

        init {
            orientation = VERTICAL
            // Same 16dp padding as the empty row, converted with the screen density.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(company)
            addView(bookmark)
        }
    }

    private var project: AppliedProject? = null
    var isLastItem = false
        private set
    private var companyClickListener: OnModelClickListener<ProjectModel_, ProjectRowView>? = null
    private var bookmarkClickListener: OnModelClickListener<ProjectModel_, ProjectRowView>? = null
    private var projectClickListener: OnModelClickListener<ProjectModel_, ProjectRowView>? = null
    private var onBind: OnModelBoundListener<ProjectModel_, ProjectRowView>? = null

    override fun id(key: CharSequence?): ProjectModel_ = apply { super.id(key) }

    fun project(project: AppliedProject): ProjectModel_ = apply {
        onMutation()
        this.project = project
    }

    /**
     * Throws IllegalStateException if no project was set, so call it only after
     * project(AppliedProject).
     */
    fun project(): AppliedProject = checkNotNull(project) { "project is not set" }

    fun isLastItem(isLastItem: Boolean): ProjectModel_ = apply {
        onMutation()
        this.isLastItem = isLastItem
    }

    fun companyClickListener(listener: OnModelClickListener<ProjectModel_, ProjectRowView>?): ProjectModel_ = apply {
        onMutation()
        companyClickListener = listener
    }

    fun bookmarkClickListener(listener: OnModelClickListener<ProjectModel_, ProjectRowView>?): ProjectModel_ = apply {
        onMutation()
        bookmarkClickListener = listener
    }

    fun projectClickListener(listener: OnModelClickListener<ProjectModel_, ProjectRowView>?): ProjectModel_ = apply {
        onMutation()
        projectClickListener = listener
    }

    fun onBind(listener: OnModelBoundListener<ProjectModel_, ProjectRowView>?): ProjectModel_ = apply {
        onMutation()
        onBind = listener
    }

    override fun createView(context: Context) = ProjectRowView(context)

    override fun bind(view: ProjectRowView) {
        super.bind(view)
        view.title.text = project?.title()
        view.company.text = project?.company()?.name
        // Shows unchecked when there is no project, since null == true is false.
        view.bookmark.isChecked = project?.bookmark()?.isBookmarked == true
        // A null listener is passed as null, which clears any listener left on a recycled view by
        // an earlier bind.
        view.setOnClickListener(projectClickListener?.let { WrappedEpoxyModelClickListener(it) })
        view.company.setOnClickListener(companyClickListener?.let { WrappedEpoxyModelClickListener(it) })
        view.bookmark.setOnClickListener(bookmarkClickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    /**
     * Removes all three listeners so a recycled view keeps no callbacks of this model.
     */
    override fun unbind(view: ProjectRowView) {
        super.unbind(view)
        view.setOnClickListener(null)
        view.company.setOnClickListener(null)
        view.bookmark.setOnClickListener(null)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ProjectRowView, position: Int) = Unit

    override fun handlePostBind(objectToBind: ProjectRowView, position: Int) {
        // Runs only when a listener is set, after bind, and receives the row's adapter position.
        onBind?.onModelBound(this, objectToBind, position)
    }

    /**
     * Listeners count only as set or not set, not as instances, so new lambdas on each build leave
     * these values the same.
     */
    override fun attributes(): List<Any?> = listOf(
        project, isLastItem, companyClickListener != null, bookmarkClickListener != null, projectClickListener != null, onBind != null,
    )
}
