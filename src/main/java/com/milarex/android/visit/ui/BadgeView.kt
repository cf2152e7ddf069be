/*
 * A text view badge that keeps the raw count while displaying a capped string.
 */
package com.milarex.android.visit.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A small counter shown on a navigation item; counts above 99 show as "99+". */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var badgeCount: Int = 0
        private set

    fun setBadgeCount(count: Int) {
        badgeCount = count
        // 120 shows "99+" while badgeCount keeps 120; 99 shows "99"; counts below zero show as
        // they are.
        text = if (count > MAX_COUNT) "$MAX_COUNT+" else count.toString()
    }

    private companion object {
        const val MAX_COUNT = 99
    }
}
