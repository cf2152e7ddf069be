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
    fun setDrawableVisible(visible: Boolean) {
        val lock = if (visible) ContextCompat.getDrawable(context, R.drawable.ic_profile_lock) else null
        lock?.setBounds(0, 0, lineHeight, lineHeight)
        setCompoundDrawablesRelative(null, null, lock, null)
    }
}
