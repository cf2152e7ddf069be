/*
 * A display-only occupation type field that shows the label of the value passed to setCurrentValue
 * and leaves choosing to whoever sets its click listener.
 */
package com.milarex.android.visit.profile.ui.view.occupationtype

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.R
import app.experience.share.OccupationType

class ProfileOccupationTypeDropdownViewForBasicInfo(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val inputEditText: TextInputEditText

    var currentOccupationType: OccupationType? = null
        /**
         * Equal values skip setText; null clears the field.
         */
        private set(value) {
            if (value == field) return
            field = value
            inputEditText.setText(value?.label)
        }

    init {
        inflate(context, R.layout.profile_dropdown, this)
        inputEditText = findViewById(R.id.occupationTypeInput)
    }

    fun setCurrentValue(occupationType: OccupationType?) {
        currentOccupationType = occupationType
    }

    /**
     * Routes click listeners to the inner input, so taps on the field itself reach the caller's
     * listener rather than this layout's.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        inputEditText.setOnClickListener(listener)
    }
}
