package app.profile.binding

import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The view binding of fragment_project_application_limit_dialog. */
class ToastContainer(
    @JvmField val root: LinearLayout,
    @JvmField val btnShowResult: Button,
    @JvmField val btnContinueView: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
