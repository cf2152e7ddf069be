package H9

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of a company value's row (layout company_home_feature_expand): its toggle, description and title. */
class FeatureExpandBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val toggleButton: ImageButton,
    @JvmField val description: TextView,
    @JvmField val featureTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
