package interests

import androidx.annotation.ColorInt

/** An interest as its chip shows it: the label, and the colour of its category. */
data class Interest(val label: String, @ColorInt val color: Int)
