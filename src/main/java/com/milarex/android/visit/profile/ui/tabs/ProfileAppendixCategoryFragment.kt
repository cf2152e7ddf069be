package com.milarex.android.visit.profile.ui.tabs

import androidx.fragment.app.Fragment

/** One category of a profile's appendix; its toolbar's navigation button goes back. */
class ProfileAppendixCategoryFragment : Fragment()
