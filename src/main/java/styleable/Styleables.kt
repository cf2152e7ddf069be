package styleable

import com.milarex.android.visit.R

/** The attributes the app's custom views read, in the order of the indices their code uses. */
object Styleables {
    /**
     * TextInputView: 0 text colour, 1 hint colour, 2 text, 3 hint, 4 background colour, 5-8 the
     * bottom-right, bottom-left, top-right and top-left corner sizes, 9 end icon, 10 its tint,
     * 11 icon margin, 12 icon size, 13 start icon, 14 its tint, 15 sub text.
     */
    @JvmField
    val TEXT_INPUT_VIEW = intArrayOf(
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.text, android.R.attr.hint,
        R.attr.backgroundColor, R.attr.cornerSizeBottomRight, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeTopRight,
        R.attr.cornerSizeTopLeft, R.attr.endIconDrawable, R.attr.endIconTint, R.attr.iconPadding, R.attr.iconSize,
        R.attr.startIconDrawable, R.attr.startIconTint, R.attr.subText,
    )
}
