/*
 * Renders an interest item whose colors follow its checked, selected and enabled states.
 * setInterestItem copies the item's label and flags, builds matching background and text color
 * lists, and tints the trailing check icon with the text list so icon and label share a color.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.milarex.android.visit.R
import kotlin.math.roundToInt
import picker.InterestItem
import q.r_2

class InterestItemView
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : r_2(context, attrs, defStyle) {
        // Converts dp to px using the display density, rounded to the nearest pixel.
        fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).roundToInt()

        fun setInterestItem(item: InterestItem) {
            val interest = item.interest

            text = interest.label

            isEnabled = item.enabled
            isChecked = item.checked

            val colorSurface = context.resources.getColor(R.color.colorSurface, context.theme)
            val colorBorder = context.resources.getColor(R.color.colorBorder, context.theme)
            val colorSurfaceInset = context.resources.getColor(R.color.colorSurfaceInset, context.theme)

            // The state sets are matched top to bottom and the first match wins. The minus sign
            // negates state_enabled, and the empty set last catches every remaining state with the
            // interest's own color.
            val background =
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(),
                    ),
                    intArrayOf(
                        colorSurface,
                        colorSurface,
                        colorBorder,
                        interest.color,
                    ),
                )

            backgroundTintList = background

            // The text colors mirror the background. For example, a checked but disabled item
            // matches state_checked first, so it shows a surface background with interest-colored
            // text, not the disabled colors.
            val text =
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(),
                    ),
                    intArrayOf(
                        interest.color,
                        interest.color,
                        colorSurfaceInset,
                        colorSurface,
                    ),
                )

            setTextColor(text)

            // Reuses the existing right-hand drawable (index 2) if one is set, otherwise loads
            // ic_check. The call below places it on the right and clears the other three slots.
            val drawable =
                compoundDrawables[2] ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_check, context.theme)!!
            drawable.setTintList(text)
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        fun setOnClick(listener: View.OnClickListener?) {
            setOnClickListener(listener)
        }
    }
