package com.milarex.android.visit.profile.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that narrows its glyphs (text scale X) just enough to fit its width, instead of
 * being cut off.
 */
class AutoXScalingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        maxLines = 1
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        val textWidth = Paint(paint).apply { textScaleX = 1f }.measureText(text.toString())
        val scale = if (textWidth > available) available / textWidth else 1f
        if (textScaleX != scale) textScaleX = scale
    }
}
