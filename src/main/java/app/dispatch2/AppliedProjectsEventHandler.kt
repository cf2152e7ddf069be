/*
 * Routes list events from the applied-projects screen by mode. Mode 0 takes a CompanyId and
 * navigates to that company's destination. Modes 1 and 2 take a ProjectId and send BookmarkToggled
 * or ProjectTapped to the fragment's view model. Any other mode navigates to the project's
 * destination. The argument is cast without a check, so a value of the wrong type for the mode
 * throws ClassCastException.
 */
package app.dispatch2

import app.ui.CompanyDestination
import app.ui.ProjectDestination
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import app.ui.helpers.d_2
import app.analytics.events.CompanyId
import model.ProjectId
import nav.navigateToDeepLink
import viewstate.BookmarkToggled
import viewstate.ProjectTapped

internal class AppliedProjectsEventHandler(
    private val fragment: AppliedProjectsFragment,
    private val mode: Int,
) : Function1<Any, Unit> {
  override fun invoke(p0: Any) {
    when (mode) {
      0 -> {
        val companyId = p0 as CompanyId
        navigateToDeepLink(
            d_2.m(fragment),
            CompanyDestination(companyId.value.toString(), null),
            null,
            null,
        )
      }
      1 -> {
        val projectId = p0 as ProjectId
        fragment.viewModel.dispatch(BookmarkToggled(projectId))
      }
      2 -> {
        val projectId = p0 as ProjectId
        fragment.viewModel.dispatch(ProjectTapped(projectId))
      }
      else -> {
        val projectId = p0 as ProjectId
        navigateToDeepLink(
          d_2.m(fragment),
            ProjectDestination(projectId.value),
            null,
            null,
        )
      }
    }
  }
}
