/*
 * Shows the current gender's display name in a text field and, on tap, hands that gender to
 * onGenderSelect so a caller can react to it. The value only changes through setCurrentValue.
 */
package com.milarex.android.visit.profile.ui.view.gender

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.R
import labels.displayNameRes
import schema.Gender

class ProfileGenderDropdownView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val genderInput: TextInputEditText

    var currentProfileGender: Gender? = null
        /**
         * Equal values skip setText; null clears the field because no resource is looked up.
         */
        private set(value) {
            if (value == field) return
            field = value
            genderInput.setText(value?.displayNameRes()?.let { context.getString(it) })
        }

    init {
        inflate(context, R.layout.profile_gender_dropdown, this)
        genderInput = findViewById(R.id.genderInput)
    }

    fun setCurrentValue(gender: Gender?) {
        currentProfileGender = gender
        // Each call rebinds the click to report the gender from this call, while onGenderSelect
        // itself is read at click time.
        genderInput.setOnClickListener {
            onGenderSelect?.invoke(gender)
        }
    }

    var onGenderSelect: ((Gender?) -> Unit)? = null
}
