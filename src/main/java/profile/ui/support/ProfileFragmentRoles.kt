package profile.ui.support

import androidx.compose.runtime.Composable
import app.profile.data.ReportFormUrlRequest
import app.profile.model.ProfileTab
import app.profile.model.Suggestion
import app.profile.tabs.RowMapper
import app.retry.IntPool
import app.util3.ReportFormUrlUseCase
import com.milarex.android.visit.profile.ui.ProfileFragment
import featureflags.FeatureFlags

/** The screen's report form builder, its injected navigator. */
internal val ProfileFragment.getReportFormUrlUseCase: ReportFormUrlUseCase get() = navigator

/** The app's feature switches, on the screen's context. */
internal val ProfileFragment.featureFlag: FeatureFlags get() = FeatureFlags(requireContext())

/** Whether the screen may still jump to a deep link's tab (once, on its first view). */
internal var ProfileFragment.firstViewDestination: Boolean
    get() = isFirstViewDestination
    set(value) {
        isFirstViewDestination = value
    }

/** The floating update button, shown while [fabHelper] holds on the tabs that offer it. */
@Composable
internal fun ProfileFragment.MyProfileFloatingView(fabHelper: Boolean, selectedTab: ProfileTab, item: Suggestion) =
    MyProfileFloatingView(fabHelper, selectedTab, item)

/** The pager's tabs in order. */
internal val RowMapper.items: List<ProfileTab> get() = List(itemCount, ::tabAt)

/** The web page of the report form about the user [request] names, on the app's web server. */
internal fun ReportFormUrlUseCase.buildUrl(request: ReportFormUrlRequest): String? =
    (root as? IntPool)?.webUrl("users/${request.id}/report")
