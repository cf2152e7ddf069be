/*
 * Formats a year-and-month duration with plural resources and shows it, or clears and hides the
 * view when there is none.
 */
package com.milarex.android.visit.profile.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.milarex.android.visit.profile.R
import graphql.YearMonthDurationFragment

/**
 * How long an experience lasted, as "2 years 3 months"; hidden when the duration is unknown.
 */
class MitaTiaDurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    fun setYearMonthDurationFragment(duration: YearMonthDurationFragment?) {
        if (duration == null) {
            text = null
            visibility = View.GONE
            return
        }
        val parts = buildList {
            if (duration.years > 0) add(resources.getQuantityString(R.plurals.duration_years, duration.years, duration.years))
            // The months part is also added when years is 0, so 0 years 0 months still yields a
            // months text and the view is never left blank. 2 years 0 months gives only the years
            // part.
            if (duration.months > 0 || duration.years == 0) {
                add(resources.getQuantityString(R.plurals.duration_months, duration.months, duration.months))
            }
        }
        text = parts.joinToString(" ")
        visibility = View.VISIBLE
    }
}
