package flowworkinghistory

import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import java.time.YearMonth
import pageviewmodel.FlowPageViewModel

/** The work history page of the profile flow: the user's current or last job. */
class FlowWorkingHistoryViewModel : FlowPageViewModel(FlowWorkingHistoryState(), Item.WORK_EXPERIENCE) {
    data object Back

    override val state: FlowWorkingHistoryState get() = super.state as FlowWorkingHistoryState

    fun updateCompanyName(text: String) = setState(state.copy(companyName = text))

    fun updatePosition(text: String) = setState(state.copy(position = text))

    fun updateDescription(text: String) = setState(state.copy(description = text))

    fun setStartedAt(value: YearMonth) = setState(state.copy(startedAt = value))

    fun setEndedAt(value: YearMonth) = setState(state.copy(endedAt = value))

    fun setCurrentJob(isCurrentJob: Boolean) = setState(state.copy(isCurrentJob = isCurrentJob))

    fun onCompanyNameLeft() = setState(state.copy(companyNameTouched = true))

    fun onPositionLeft() = setState(state.copy(positionTouched = true))

    fun back() = send(Back)
}
