package uihelpers

import android.view.MenuItem
import app.project.ProjectViewState
import app.ui.ProjectImageBinder
import bindings.ScreenBinding
import com.milarex.android.visit.project.ui.ProjectController

/**
 * Shows a slice of the project screen's state: kind 17 the whole state in the list, 15 the
 * company's logo in the header, 16 the bookmark state on the toolbar's bookmark item.
 */
class StateBinder(private val target: Any, private val kind: Int, private val extra: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            17 -> (target as ProjectController).setData(value as ProjectViewState)
            15 -> ProjectImageBinder.loadImage((target as ScreenBinding).companyLogoImage, value as String?)
            16 -> (extra as MenuItem).isChecked = value == true
            else -> throw IllegalStateException("StateBinder kind $kind")
        }
    }
}
