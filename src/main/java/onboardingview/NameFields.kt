package onboardingview

import android.widget.EditText

/** The first-name and last-name fields of a name input. */
class NameFields(val first: EditText, val last: EditText) {
    val firstNameEditText: EditText
        get() = first

    val lastNameEditText: EditText
        get() = last
}
