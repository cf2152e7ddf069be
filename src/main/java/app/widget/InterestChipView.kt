/*
 * Shows one Interest as a chip: its label as text, with an accent background tint and an on-accent
 * text color, both taken from the current theme.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import interests.Interest
import com.milarex.android.visit.R
import kotlin.math.roundToInt
import q.V_2

class InterestChipView
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : V_2(context, attrs, defStyle) {
        // Converts dp to px using the display density and rounds to the nearest pixel, for example
        // 8 dp at density 2.75 gives 22 px.
        fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).roundToInt()

        fun setInterest(interest: Interest) {
            text = interest.label

            // The single empty state set matches every view state, so the accent tint applies
            // whether the chip is pressed, disabled or neither.
            backgroundTintList =
                ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(context.resources.getColor(R.color.colorAccent, context.theme)),
                )

            setTextColor(context.resources.getColor(R.color.colorOnAccent, context.theme))
        }

        fun setOnClick(listener: View.OnClickListener?) {
            setOnClickListener(listener)
        }
    }
