package callbacks

import androidx.core.view.isVisible
import app.ui2.CompanyHomeState
import com.milarex.android.visit.company.ui.home.CompanyHomeController
import databinding.FragmentCompanyHomeBinding

/** Shows a screen's state in its views; [kind] 9 is a company's home tab (progress and list). */
class BindingObserver(private val binding: Any, private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                val state = value as CompanyHomeState
                (binding as FragmentCompanyHomeBinding).progressBar.isVisible = state.loading
                (target as CompanyHomeController).setData(state)
            }
            else -> throw IllegalStateException("BindingObserver kind $kind")
        }
    }
}
