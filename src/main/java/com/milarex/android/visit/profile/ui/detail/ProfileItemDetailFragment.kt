package com.milarex.android.visit.profile.ui.detail

import androidx.fragment.app.Fragment

/** The detail of one profile item; its toolbar's navigation button goes back. */
class ProfileItemDetailFragment : Fragment()
