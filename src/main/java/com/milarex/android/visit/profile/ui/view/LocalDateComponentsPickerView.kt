/*
 * Three number wheels feed one value. The year wheel's range follows maxYear, and the day wheel's
 * maximum follows the chosen year and month. Every wheel change recomputes that maximum before
 * reporting the components; setting components in code does not call the callback.
 */
package com.milarex.android.visit.profile.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.time.Year
import java.time.YearMonth

/**
 * Picks a date part by part: year, month and day wheels. Each change is reported to
 * [onLocalDateComponentsChanged]; years run up to [maxYear].
 */
class LocalDateComponentsPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)

    var onLocalDateComponentsChanged: ((LocalDateComponents) -> Unit)? = null

    var maxYear: Year = Year.now()
        set(value) {
            field = value
            yearPicker.maxValue = value.value
            // The minimum is capped at the new maximum, so a maxYear before 1900 leaves a
            // single-year range.
            yearPicker.minValue = MIN_YEAR.coerceAtMost(value.value)
        }

    var components: LocalDateComponents
        get() = LocalDateComponents(yearPicker.value, monthPicker.value, dayPicker.value)
        set(value) {
            yearPicker.value = value.year
            value.month?.let { monthPicker.value = it }
            // The day range is updated between month and day, so a day such as 29 is not clipped
            // by the previous month's shorter range.
            updateDayRange()
            value.dayOfMonth?.let { dayPicker.value = it }
        }

    init {
        orientation = HORIZONTAL
        // Runs the setter once so the default year bounds reach the year wheel.
        maxYear = maxYear
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        dayPicker.minValue = 1
        // The month wheel must already hold 1 to 12 here, since YearMonth.of rejects any other
        // month.
        updateDayRange()
        listOf(yearPicker, monthPicker, dayPicker).forEach { picker ->
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            picker.setOnValueChangedListener { _, _, _ ->
                updateDayRange()
                onLocalDateComponentsChanged?.invoke(components)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }

    private fun updateDayRange() {
        dayPicker.maxValue = YearMonth.of(yearPicker.value, monthPicker.value).lengthOfMonth()
    }

    private companion object {
        const val MIN_YEAR = 1900
    }
}
