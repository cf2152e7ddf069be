package com.milarex.android.visit.project.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid of a project's users; [F] is its number of columns. */
class ProjectUserGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    val F: Int
        get() = spanCount
}
