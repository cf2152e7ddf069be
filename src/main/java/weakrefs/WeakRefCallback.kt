/*
 * Navigates from the project screen to a company's page, with the company id and optional tab name
 * as arguments. The fragment is held only weakly, so the callback does not keep it alive.
 */
package weakrefs

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R
import com.milarex.android.visit.project.ui.ProjectFragment
import company.CompanyTab
import java.lang.ref.WeakReference
import projectentities.ProjectDetail

/** Opens a company's page on the given tab (kind 3), while the project screen still exists. */
class WeakRefCallback(private val reference: WeakReference<ProjectFragment>, private val kind: Int) :
    (ProjectDetail, CompanyTab?) -> Unit {
    override fun invoke(company: ProjectDetail, tab: CompanyTab?) {
        // Any kind other than 3 throws IllegalStateException.
        check(kind == 3) { "WeakRefCallback kind $kind" }
        // If the fragment has been collected, the call does nothing.
        val fragment = reference.get() ?: return
        // A null tab still adds the "tab" key, with a null value.
        fragment.findNavController().navigate(R.id.company_fragment, bundleOf("companyId" to company.id.toString(), "tab" to tab?.name))
    }
}
