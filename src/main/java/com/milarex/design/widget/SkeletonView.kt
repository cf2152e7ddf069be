package com.milarex.design.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/** A grey rounded block standing in for content while it loads. */
open class SkeletonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        background = GradientDrawable().apply {
            setColor(0xFFE6E6E6.toInt())
            cornerRadius = 4 * resources.displayMetrics.density
        }
    }
}
