/*
 * Renders each ProjectsStateUpdate through ProjectButtonBinder.bind into the CoordinatorLayout
 * held by the binding, with the literal 6. The action is an AppliedProjectsClickListener in mode
 * 1, which posts the fragment's delayed action after 300 ms. The binding's target must be a
 * CoordinatorLayout or the cast throws.
 */
package app.dispatch2

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import render.ProjectButtonBinder
import delegates.GenericDelegate
import app.session.ComponentWrapper
import viewstate.ProjectsStateUpdate

internal class ProjectsStateCollector(
    private val binding: ComponentWrapper,
    private val fragment: AppliedProjectsFragment,
) {
  fun handle(data: ProjectsStateUpdate) {
    val parent = binding.target as CoordinatorLayout
    ProjectButtonBinder.bind(
      parent,
      data,
      GenericDelegate(26, AppliedProjectsClickListener(fragment, 1)),
      6,
    )
      }
}
