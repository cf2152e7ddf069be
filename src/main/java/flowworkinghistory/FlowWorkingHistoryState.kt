package flowworkinghistory

import java.time.YearMonth

/**
 * The work history page's input: the current or last job. [endedAt] is ignored while
 * [isCurrentJob]; the company and position errors show once the user left those fields.
 */
data class FlowWorkingHistoryState(
    val companyName: String = "",
    val position: String = "",
    val description: String = "",
    val startedAt: YearMonth? = null,
    val endedAt: YearMonth? = null,
    val isCurrentJob: Boolean = true,
    val companyNameTouched: Boolean = false,
    val positionTouched: Boolean = false,
) {
    val companyNameError: Boolean get() = companyNameTouched && companyName.isBlank()
    val positionError: Boolean get() = positionTouched && position.isBlank()

    val isActionEnabled: Boolean
        get() {
            val start = startedAt ?: return false
            val end = endedAt
            val periodValid = isCurrentJob || (end != null && !end.isBefore(start))
            return companyName.isNotBlank() && position.isNotBlank() && periodValid
        }
}
