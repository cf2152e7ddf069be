package com.milarex.android.visit.onboarding.ui.experience

import androidx.fragment.app.Fragment

/** The onboarding step that asks for the user's work experience. */
class ExperienceFragment : Fragment()
