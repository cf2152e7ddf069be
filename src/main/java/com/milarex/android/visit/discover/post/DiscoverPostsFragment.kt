package com.milarex.android.visit.discover.post

import androidx.fragment.app.Fragment

/** Posts to discover; its toolbar's navigation button goes back. */
class DiscoverPostsFragment : Fragment()
