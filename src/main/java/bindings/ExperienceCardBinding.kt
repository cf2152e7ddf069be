package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of an experience card: company logo or placeholder, company name, subtitle with lock icons, duration, description and its expand text, more button.
 */
class ExperienceCardBinding(
    @JvmField val root: View,
    @JvmField val logoPlaceholder: View,
    @JvmField val companyLogo: View,
    @JvmField val companyNameText: View,
    @JvmField val companyLockIcon: View,
    @JvmField val subtitleText: View,
    @JvmField val subtitleLockIcon: View,
    @JvmField val moreButton: View,
    @JvmField val durationView: View,
    @JvmField val descriptionText: View,
    @JvmField val expandDescriptionText: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
