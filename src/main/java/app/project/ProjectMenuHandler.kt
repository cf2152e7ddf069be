package app.project

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import com.milarex.android.visit.R
import com.milarex.android.visit.project.ui.ProjectFragment
import projectscreen.LoadProjectAction

/**
 * The project screen's toolbar menu (the bookmark item bookmarks the project) and the return from
 * the visit page it opened (the project is loaded again, as booking may have changed it).
 */
class ProjectMenuHandler(private val fragment: ProjectFragment) :
    Toolbar.OnMenuItemClickListener, ActivityResultCallback<ActivityResult> {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.project_bookmark) return false
        fragment.projectDetailViewModel.bookmark()
        return true
    }

    override fun onActivityResult(result: ActivityResult) = fragment.projectDetailViewModel.dispatch(LoadProjectAction)
}
