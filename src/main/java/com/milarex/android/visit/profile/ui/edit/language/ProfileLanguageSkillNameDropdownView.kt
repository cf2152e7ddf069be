package com.milarex.android.visit.profile.ui.edit.language

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.graphql.schema.LanguageSkillName

/** The language field of the language edit dialog: shows the chosen language, tap opens the picker. */
class ProfileLanguageSkillNameDropdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var onLanguageSkillNameSelect: ((LanguageSkillName) -> Unit)? = null
}
