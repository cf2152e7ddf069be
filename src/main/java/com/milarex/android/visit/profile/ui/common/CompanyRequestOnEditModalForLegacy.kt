package com.milarex.android.visit.profile.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.milarex.android.visit.profile.R

/**
 * Notice at the top of an edit dialog naming the companies that asked the user to fill in this
 * item. Hidden while no company asks.
 */
class CompanyRequestOnEditModalForLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val messageView = TextView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    init {
        if (!isInEditMode) visibility = GONE
    }

    fun setCompanyNames(companyNames: List<String?>) {
        val names = companyNames.filterNotNull().filter { it.isNotBlank() }
        visibility = if (names.isEmpty()) GONE else VISIBLE
        messageView.text =
            if (names.isEmpty()) null
            else context.getString(R.string.profile_edit_company_request, names.joinToString(", "))
    }
}
