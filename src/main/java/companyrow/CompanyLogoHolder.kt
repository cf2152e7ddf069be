package companyrow

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a company's logo and name. */
class CompanyLogoHolder(
    @JvmField val rootView: View,
    @JvmField val logoImage: View,
    @JvmField val nameText: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
