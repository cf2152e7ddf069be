/*
 * Renders each ProjectsUpdate through ProjectButtonBinder.bind into the CoordinatorLayout held by
 * the binding, with the literal 6. The action is a MultiActionClickListener in mode 5, which
 * receives the same update object. The binding's target must be a CoordinatorLayout or the cast
 * throws.
 */
package app.dispatch2

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import render.ProjectButtonBinder
import delegates.GenericDelegate
import app.apply.MultiActionClickListener
import app.session.ComponentWrapper
import viewstate.ProjectsUpdate

internal class ProjectsUpdateCollector(
    private val binding: ComponentWrapper,
    private val fragment: AppliedProjectsFragment,
) {
  fun handle(data: ProjectsUpdate) {
    val parent = binding.target as CoordinatorLayout
    ProjectButtonBinder.bind(
      parent,
      data,
      GenericDelegate(26, MultiActionClickListener(fragment, 5, data)),
      6,
    )
      }
}
