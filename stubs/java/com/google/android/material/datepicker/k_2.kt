// Stand-in for a material date-picker dialog fragment under its minified name
// com.google.android.material.datepicker.k_2: v0() is dismiss().
package com.google.android.material.datepicker

import androidx.fragment.app.DialogFragment

open class k_2 : DialogFragment() {
    fun v0() = dismiss()
}
