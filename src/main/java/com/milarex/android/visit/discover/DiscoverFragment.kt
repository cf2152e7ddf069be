package com.milarex.android.visit.discover

import androidx.fragment.app.Fragment

/** The discover tab: sections of projects and posts picked for the user. */
class DiscoverFragment : Fragment()
