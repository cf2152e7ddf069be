package com.milarex.android.visit.profile.ui.connections.sections.impression

import androidx.fragment.app.Fragment

/** A web page shown inside the profile screens; its toolbar's navigation button goes back. */
class ProfileWebViewFragment : Fragment()
