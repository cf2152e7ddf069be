/*
 * Stacks labelled birthday and gender values vertically, with spacing16 padding on every side.
 * setBirthday and GenderDropdown.setCurrentValue fill in the values, while setOnBirthdayClick and
 * setOnGenderSelect hand taps back to the host. The dropdown remembers the current gender so its
 * choice dialog can check it.
 */
package app.profile.ui2

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.milarex.android.visit.data.api.entity.v2.Gender
import com.milarex.android.visit.profile.R

/**
 * The basic-info section: the birthday (a tap opens the picker the host provides) and the gender
 * dropdown.
 */
class BasicInfoSectionView(context: Context) : LinearLayout(context) {
    private val birthdayText = TextView(context)

    @JvmField
    val genderDropdown = GenderDropdown(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.spacing16)
        setPadding(padding, padding, padding, padding)
        addView(label(R.string.profile_basic_info_birthday))
        addView(birthdayText)
        addView(label(R.string.profile_basic_info_gender))
        addView(genderDropdown)
    }

    private fun label(textRes: Int) = TextView(context).apply { setText(textRes) }

    fun setBirthday(birthday: String?) {
        // A null birthday shows the not-set text; an empty string is shown as it is.
        birthdayText.text = birthday ?: context.getString(R.string.profile_basic_info_not_set)
    }

    fun setOnBirthdayClick(listener: () -> Unit) {
        birthdayText.setOnClickListener { listener() }
    }

    /** Shows the chosen gender; a tap offers every gender and reports the one picked. */
    class GenderDropdown(context: Context) : TextView(context) {
        private var current: Gender? = null
        /**
         * Receives the picked Gender typed as Any?; until setOnGenderSelect is called it stays
         * null, and a pick only closes the dialog.
         */
        private var onGenderSelect: ((Any?) -> Unit)? = null

        init {
            setOnClickListener { showChoices() }
        }

        fun setCurrentValue(gender: Gender?) {
            current = gender
            text = context.getString(gender?.let(::labelOf) ?: R.string.profile_basic_info_not_set)
        }

        fun setOnGenderSelect(listener: (Any?) -> Unit) {
            onGenderSelect = listener
        }

        private fun showChoices() {
            // The labels and the checked index come from one values() array; a null or unmatched
            // current gives indexOf -1, so no item starts checked.
            val genders = Gender.values()
            AlertDialog.Builder(context)
                .setTitle(R.string.profile_basic_info_gender)
                .setSingleChoiceItems(
                    genders.map { context.getString(labelOf(it)) }.toTypedArray(),
                    genders.indexOf(current),
                ) { dialog, which ->
                    dialog.dismiss()
                    // The dialog closes before the listener runs; which indexes the same array the
                    // labels came from, so it maps back to the tapped gender.
                    onGenderSelect?.invoke(genders[which])
                }
                .show()
        }

        private fun labelOf(gender: Gender): Int = when (gender) {
            Gender.MALE -> R.string.gender_male
            Gender.FEMALE -> R.string.gender_female
            Gender.UNKNOWN -> R.string.gender_unknown
        }
    }
}
