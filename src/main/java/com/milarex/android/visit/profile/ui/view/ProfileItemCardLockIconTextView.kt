package com.milarex.android.visit.profile.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.milarex.android.visit.profile.R

/**
 * A card title that can end with a lock icon, marking an item not visible to everyone.
 */
class ProfileItemCardLockIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private var drawableTint: Int? = null

    fun setDrawableVisible(visible: Boolean) {
        val lock = if (visible) ContextCompat.getDrawable(context, R.drawable.ic_profile_lock)?.mutate() else null
        lock?.setBounds(0, 0, lineHeight, lineHeight)
        drawableTint?.let { lock?.setTint(it) }
        setCompoundDrawablesRelative(null, null, lock, null)
    }

    /** Tints the lock icon with [color], now and whenever it is shown again. */
    fun setDrawableTintColor(color: Int) {
        drawableTint = color
        compoundDrawablesRelative[2]?.setTint(color)
    }
}
