package com.milarex.android.visit.discover.project

import androidx.fragment.app.Fragment

/** Projects (job posts) to discover: the home tab. */
class DiscoverProjectsFragment : Fragment()
