package com.milarex.android.visit.profile.ui.edit.language

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.graphql.schema.LanguageSkillLevel

/** The language level field of the language edit dialog: shows the chosen level, tap opens the picker. */
class ProfileLanguageSkillLevelDropdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var onLanguageSkillLevelSelect: ((LanguageSkillLevel) -> Unit)? = null
}
