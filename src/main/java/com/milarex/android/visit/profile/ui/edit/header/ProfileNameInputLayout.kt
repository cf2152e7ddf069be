/*
 * Lays out three rows of name fields and exposes them in pairs as nameParts, namePartsPhonetic and
 * namePartsEn. setSystemLanguageJapanese must be called before any pair is read, since it is what
 * assigns them. With true it gives each field a hint, shows the phonetic and English rows and
 * pairs the fields row by row. With false it moves the hints around, adds a watcher to each
 * phonetic and English field and builds the pairs from fields taken across rows in reverse order.
 */
package com.milarex.android.visit.profile.ui.edit.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import fields.ApiClientProvider
import headeredit.NamePartTextWatcher
import headeredit.NamePartsPair

class ProfileNameInputLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        View.inflate(context, 2131558769, this)
    }

    /**
     * These initializers run after the init block above, so the layout is already inflated when
     * findViewById looks the fields up.
     */
    val namePartOne = ApiClientProvider(findViewById<TextInputLayout>(2131362502), 12, findViewById<EditText>(2131362501))
    val namePartTwo = ApiClientProvider(findViewById<TextInputLayout>(2131362504), 12, findViewById<EditText>(2131362503))
    val phoneticPartOne = ApiClientProvider(findViewById<TextInputLayout>(2131362507), 12, findViewById<EditText>(2131362506))
    val phoneticPartTwo = ApiClientProvider(findViewById<TextInputLayout>(2131362509), 12, findViewById<EditText>(2131362508))
    val enPartOne = ApiClientProvider(findViewById<TextInputLayout>(2131362512), 12, findViewById<EditText>(2131362511))
    val enPartTwo = ApiClientProvider(findViewById<TextInputLayout>(2131362514), 12, findViewById<EditText>(2131362513))

    /**
     * Reading any pair before setSystemLanguageJapanese throws, as they are lateinit.
     */
    lateinit var nameParts: NamePartsPair
    lateinit var namePartsPhonetic: NamePartsPair
    lateinit var namePartsEn: NamePartsPair

    /**
     * Only the true branch calls this and showEnParts, and the false branch leaves those rows'
     * visibility as the layout sets it.
     */
    fun showPhoneticParts() {
        (phoneticPartOne.inputLayout as TextInputLayout).visibility = View.VISIBLE
        (phoneticPartTwo.inputLayout as TextInputLayout).visibility = View.VISIBLE
    }

    fun showEnParts() {
        (enPartOne.inputLayout as TextInputLayout).visibility = View.VISIBLE
        (enPartTwo.inputLayout as TextInputLayout).visibility = View.VISIBLE
    }

    fun setSystemLanguageJapanese(isJapanese: Boolean) {
        // Only the false branch adds NamePartTextWatchers, one for each phonetic and English field
        // with indices 0 to 3.
        if (isJapanese) {
            (namePartOne.editText as EditText).setHint(2132018029)
            (namePartTwo.editText as EditText).setHint(2132018026)
            (phoneticPartOne.editText as EditText).setHint(2132018030)
            (phoneticPartTwo.editText as EditText).setHint(2132018027)
            (enPartOne.editText as EditText).setHint(2132018028)
            (enPartTwo.editText as EditText).setHint(2132018025)

            showPhoneticParts()
            showEnParts()

            nameParts = NamePartsPair(namePartOne, namePartTwo)
            namePartsPhonetic = NamePartsPair(phoneticPartOne, phoneticPartTwo)
            namePartsEn = NamePartsPair(enPartOne, enPartTwo)
        } else {
            (namePartOne.editText as EditText).setHint(2132018025)
            (namePartTwo.editText as EditText).setHint(2132018028)

            (phoneticPartOne.editText as EditText).setHint(2132018026)
            (phoneticPartOne.editText as EditText).addTextChangedListener(NamePartTextWatcher(this, 0))
            (phoneticPartTwo.editText as EditText).setHint(2132018029)
            (phoneticPartTwo.editText as EditText).addTextChangedListener(NamePartTextWatcher(this, 1))

            (enPartOne.editText as EditText).setHint(2132018027)
            (enPartOne.editText as EditText).addTextChangedListener(NamePartTextWatcher(this, 2))
            (enPartTwo.editText as EditText).setHint(2132018030)
            (enPartTwo.editText as EditText).addTextChangedListener(NamePartTextWatcher(this, 3))

            // Fields are reassigned so each pair keeps the same hints as in the Japanese order
            nameParts = NamePartsPair(phoneticPartTwo, phoneticPartOne)
            // For example, namePartsPhonetic starts with enPartTwo, whose hint here is the one
            // phoneticPartOne gets in the true branch.
            namePartsPhonetic = NamePartsPair(enPartTwo, enPartOne)
            namePartsEn = NamePartsPair(namePartTwo, namePartOne)
        }
    }
}
