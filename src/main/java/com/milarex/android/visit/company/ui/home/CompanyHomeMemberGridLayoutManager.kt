package com.milarex.android.visit.company.ui.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid of the company home's members; [F] is its number of columns. */
class CompanyHomeMemberGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    val F: Int
        get() = spanCount
}
