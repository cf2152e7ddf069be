package support

import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton

/** The post screen's views that its callbacks and collectors reach after the view is built. */
class PostItemHolder {
    /** The apply button. */
    lateinit var bookmark: Button

    /** The like button. */
    lateinit var recommendedCompanies: MaterialButton

    /** Where the screen's snackbars show. */
    lateinit var snackbarLayoutGroup: CoordinatorLayout
}
