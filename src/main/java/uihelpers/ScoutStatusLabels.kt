package uihelpers

import androidx.annotation.StringRes
import app.graphql.schema.ScoutStatus
import com.milarex.android.visit.R

/**
 * The label shown for each scout status; an unknown status has none.
 */
object ScoutStatusLabels {
    @JvmStatic
    @StringRes
    fun labelResId(status: ScoutStatus): Int? = when (status) {
        ScoutStatus.NEVER -> R.string.scout_status_never
        ScoutStatus.SOMETIMES -> R.string.scout_status_sometimes
        ScoutStatus.ALWAYS -> R.string.scout_status_always
        ScoutStatus.UNKNOWN__ -> null
    }
}
