/*
 * Holds the work history page's input as an immutable state, replaced through copy on each edit.
 * On save it adds one working history through the api and awaits the returned Rx result.
 */
package flowworkinghistory

import android.app.Application
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import java.time.YearMonth
import kotlinx.coroutines.rx3.await
import pageviewmodel.FlowPageViewModel

/** The work history page of the profile flow: the user's current or last job, added to the profile's working histories. */
class FlowWorkingHistoryViewModel(application: Application) :
    FlowPageViewModel(application, FlowWorkingHistoryState(), Item.WORK_EXPERIENCE) {
    /**
     * Sent by back, and the page's event observer answers it by popping the back stack.
     */
    data object Back

    override val state: FlowWorkingHistoryState get() = super.state as FlowWorkingHistoryState

    fun updateCompanyName(text: String) = setState(state.copy(companyName = text))

    fun updatePosition(text: String) = setState(state.copy(position = text))

    fun updateDescription(text: String) = setState(state.copy(description = text))

    fun setStartedAt(value: YearMonth) = setState(state.copy(startedAt = value))

    fun setEndedAt(value: YearMonth) = setState(state.copy(endedAt = value))

    fun setCurrentJob(isCurrentJob: Boolean) = setState(state.copy(isCurrentJob = isCurrentJob))

    /**
     * Marks the field as left so its blank error can show. Nothing here clears the flag again.
     */
    fun onCompanyNameLeft() = setState(state.copy(companyNameTouched = true))

    fun onPositionLeft() = setState(state.copy(positionTouched = true))

    fun back() = send(Back)

    override suspend fun save() {
        val entry = state
        // Text fields are trimmed, months are sent as YearMonth.toString in year-month form, and a
        // current job sends no end month.
        api.addWorkingHistory(
            entry.companyName.trim(), entry.position.trim(), entry.startedAt.toString(),
            if (entry.isCurrentJob) null else entry.endedAt.toString(), entry.description.trim(), entry.isCurrentJob,
        ).await()
    }
}
