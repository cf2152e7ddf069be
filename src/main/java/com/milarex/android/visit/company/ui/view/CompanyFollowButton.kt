package com.milarex.android.visit.company.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.R

/** The company page's follow button: checked while the user follows the company. */
class CompanyFollowButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    init {
        isCheckable = true
        addOnCheckedChangeListener { _, checked -> setText(if (checked) R.string.company_following else R.string.company_follow) }
        setText(R.string.company_follow)
    }

    val isFollowing: Boolean
        get() = isChecked

    /** A tap doesn't check the button: the page sets it once the server took the follow or unfollow. */
    override fun toggle() = Unit
}
