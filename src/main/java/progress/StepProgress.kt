package progress

import android.content.Context
import com.milarex.android.visit.R

/** Step [current] of [total] (0 before the first step). */
data class StepProgress(val current: Int, val total: Int) {
    /** "current / total" as the step headers show it. */
    fun stepsText(context: Context): String = context.getString(R.string.onboarding_steps, current, total)

    fun getStepText(context: Context): String = stepsText(context)
}
