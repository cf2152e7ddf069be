package ui.actionlist.util

import androidx.annotation.ColorInt

/** A company's button colours. */
data class ButtonStyle(@ColorInt val textColor: Int, @ColorInt val backgroundColor: Int)
