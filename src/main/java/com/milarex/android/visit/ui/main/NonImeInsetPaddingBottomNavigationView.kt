/*
 * Builds on e_2 by reading the bottomNavigationStyle attributes to set horizontal item
 * translation, which defaults to on, and an optional minimum height, then passes the view with an
 * InsetsListener to o_2.d and with a ViewCallback to C_2.m.
 */
package com.milarex.android.visit.ui.main

import H6.o_2
import K1.C_2
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.milarex.android.visit.R
import insets.InsetsListener
import listeners.ViewCallback
import n6.a_2
import t6.e_2

class NonImeInsetPaddingBottomNavigationView(context: Context, attrs: AttributeSet?) :
    e_2(context, attrs) {

    init {
        o_2.i(getContext(), attrs, a_2.d, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView)
            .also {
                val typedArray = it.t as TypedArray
                setItemHorizontalTranslationEnabled(typedArray.getBoolean(2, true))

                // Index 0 changes minimumHeight only when the style sets it; otherwise the
                // inherited minimum height stays.
                if (typedArray.hasValue(0)) {
                    minimumHeight = typedArray.getDimensionPixelSize(0, 0)
                }

                typedArray.getBoolean(1, true)
            }.u()

        o_2.d(this, InsetsListener(26))

        C_2.m(
            this,
            ViewCallback(18, this)
        )
    }
}
