/*
 * Holds the views of the company home screen: a progress bar and an Epoxy list inside a
 * FrameLayout root.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView

/** The binding of fragment_company_home. */
class FragmentCompanyHomeBinding(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: EpoxyRecyclerView,
) : ViewBinding {
    /**
     * The return type narrows to FrameLayout, so callers need no cast.
     */
    override fun getRoot(): FrameLayout = rootLayout
}
