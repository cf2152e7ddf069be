package com.milarex.android.visit.profile.ui.edit.experience

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.apply.MultiActionClickListener
import app.experience.share.ExperienceForSelect
import app.experience.share.ExperienceItem
import app.experience.share.NoExperienceSelected
import com.milarex.android.visit.R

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
        text = when (experience) {
            is ExperienceForSelect -> experience.label.ifBlank { experience.name }
            NoExperienceSelected -> context.getString(R.string.profile_select_experience_none)
            null -> null
        }
    }

    /** Offers [experiences] and shows [selected] as chosen. */
    fun setSelection(experiences: List<ExperienceItem>, selected: ExperienceItem?) {
        setExperiences(experiences)
        setCurrentValue(selected)
    }

    /** The experiences offered: a tap lists them to pick one. */
    fun setExperiences(experiences: List<ExperienceItem>) = setOnClickListener(MultiActionClickListener(this, 3, experiences))

    companion object {
        /** An experience was picked in the list: it is shown and reported. */
        @JvmStatic
        fun onItemSelected(view: MitaTiaDropdownView, experience: ExperienceItem) {
            view.setCurrentValue(experience)
            view.onExperienceSelected?.invoke(experience)
        }
    }
}
