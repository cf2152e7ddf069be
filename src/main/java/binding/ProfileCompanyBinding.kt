package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a company row (logo and name), or of the birthday and gender inputs. */
class ProfileCompanyBinding(
    @JvmField val rootView: View,
    @JvmField val logo: View,
    @JvmField val companyName: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
