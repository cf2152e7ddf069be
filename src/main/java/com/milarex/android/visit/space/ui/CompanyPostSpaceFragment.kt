package com.milarex.android.visit.space.ui

import androidx.fragment.app.Fragment

/** A company's post space: the posts of one of its topics. */
class CompanyPostSpaceFragment : Fragment()
