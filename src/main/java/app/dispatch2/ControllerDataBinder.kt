/*
 * Hands each ProjectsState unchanged to the applied-projects controller through setData, from a
 * suspend function.
 */
package app.dispatch2

import viewstate.ProjectsState

/**
 * Apply a [ProjectsState] to the [controller].
 */
internal class ControllerDataBinder(
    private val controller: com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsController,
) {
  suspend fun bind(data: ProjectsState) {
        controller.setData(data)
      }
}
