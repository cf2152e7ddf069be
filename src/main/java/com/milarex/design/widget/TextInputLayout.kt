package com.milarex.design.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The design system's text field container: Material's TextInputLayout with the theme's
 * textInputStyle.
 */
open class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : com.google.android.material.textfield.TextInputLayout(context, attrs, defStyleAttr)
