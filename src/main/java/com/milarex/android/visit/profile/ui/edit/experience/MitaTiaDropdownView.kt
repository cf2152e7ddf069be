package com.milarex.android.visit.profile.ui.edit.experience

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.experience.share.ExperienceItem

/** The dropdown of an output's experience: shows the chosen one and reports each new choice. */
class MitaTiaDropdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var selectedExperience: ExperienceItem? = null
        private set

    @set:JvmName("assignOnExperienceSelected")
    var onExperienceSelected: ((ExperienceItem) -> Unit)? = null

    fun setOnExperienceSelected(listener: (ExperienceItem) -> Unit) {
        onExperienceSelected = listener
    }

    /** Shows the experience as chosen. */
    fun setCurrentValue(experience: ExperienceItem?) {
        selectedExperience = experience
        text = experience?.toString()
    }

    companion object {
        /** An experience was picked in the list: it is shown and reported. */
        @JvmStatic
        fun onItemSelected(view: MitaTiaDropdownView, experience: ExperienceItem) {
            view.setCurrentValue(experience)
            view.onExperienceSelected?.invoke(experience)
        }
    }
}
