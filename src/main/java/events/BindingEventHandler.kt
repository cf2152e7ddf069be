package events

import androidx.navigation.findNavController
import app.ui.ProjectDestination
import app.ui2.OpenProject
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R
import databinding.FragmentCompanyHomeBinding

/**
 * Shows a screen's one-off events; [kind] 7: a company's home tab tells that loading failed, and
 * opens the project a row asked for.
 */
class BindingEventHandler(private val kind: Int, private val binding: Any) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            7 -> when (event) {
                is Throwable -> Snackbar.make((binding as FragmentCompanyHomeBinding).root, R.string.company_home_error, Snackbar.LENGTH_SHORT).show()
                is OpenProject -> (binding as FragmentCompanyHomeBinding).root.findNavController().navigate(ProjectDestination(event.projectId).deepLink)
            }
            else -> throw IllegalStateException("BindingEventHandler kind $kind")
        }
    }
}
