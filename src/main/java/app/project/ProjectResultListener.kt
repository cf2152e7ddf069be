package app.project

import android.os.Bundle
import com.milarex.android.visit.project.ui.ProjectFragment
import projectscreen.LoadProjectAction

/**
 * The result of the apply dialogs (kind 0 "projectApply", 1 "projectApplyMeetup"): the project is
 * loaded again, so the screen shows the application.
 */
class ProjectResultListener(private val fragment: ProjectFragment, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        check(kind == 0 || kind == 1) { "ProjectResultListener kind $kind" }
        fragment.projectDetailViewModel.dispatch(LoadProjectAction)
    }
}
