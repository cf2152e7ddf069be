package com.milarex.design.widget

import android.content.Context
import android.util.AttributeSet

/** A skeleton block standing in for a line of text while it loads. */
class TextSkeletonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkeletonView(context, attrs)
