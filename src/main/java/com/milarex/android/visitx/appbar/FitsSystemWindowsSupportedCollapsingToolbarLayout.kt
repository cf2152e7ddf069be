package com.milarex.android.visitx.appbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/** Material's collapsing toolbar, as the project screen's layout names it. */
class FitsSystemWindowsSupportedCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) :
    CollapsingToolbarLayout(context, attrs) {
}
