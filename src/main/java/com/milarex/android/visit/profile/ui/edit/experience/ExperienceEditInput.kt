package com.milarex.android.visit.profile.ui.edit.experience

/** What the experience editor opens with: the experience to edit, or null for a new one. */
data class ExperienceEditInput(val experienceId: String?)
