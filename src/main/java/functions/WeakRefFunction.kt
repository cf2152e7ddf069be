package functions

import com.milarex.android.visit.project.ui.ProjectFragment
import java.lang.ref.WeakReference

/** Selects the clicked member of the project's team (kind 3): (staffing, position, selected). */
class WeakRefFunction(private val kind: Int, private val reference: WeakReference<ProjectFragment>) : (Any, Any, Any) -> Unit {
    override fun invoke(staffing: Any, position: Any, selected: Any) {
        check(kind == 3) { "WeakRefFunction kind $kind" }
        if (selected == true) return
        reference.get()?.projectDetailViewModel?.selectStaffing(position as Int)
    }
}
