package destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R

/** Opens the detail of the project with [projectId]. */
data class ProjectDetailDirection(val projectId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_project_detail

    override val arguments: Bundle get() = Bundle().apply { putLong("projectId", projectId) }
}
