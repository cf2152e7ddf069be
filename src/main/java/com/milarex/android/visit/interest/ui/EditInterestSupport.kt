package com.milarex.android.visit.interest.ui

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.interop.CommonHelpers
import com.google.android.flexbox.FlexboxLayoutManager
import com.milarex.android.visit.R

/** addOnScrollListener, under the minified name the screen calls. */
internal fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** The flex layout's justifyContent, under the minified name the screen reads. */
internal var FlexboxLayoutManager.r: Int
    get() = justifyContent
    set(value) {
        justifyContent = value
    }

/** requestLayout, under the minified name the screen calls. */
internal fun FlexboxLayoutManager.w0() = requestLayout()

/** Colors the first occurrence of [target] in the text. */
internal fun CommonHelpers.highlight(text: Spannable, target: String, color: Int) {
    val start = text.indexOf(target)
    if (start >= 0) text.setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** The color highlighted words of a description are shown in. */
internal fun CommonHelpers.highlightColor(context: Context): Int = ContextCompat.getColor(context, R.color.text_highlight)
