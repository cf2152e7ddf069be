package com.milarex.android.visit.meetup.ui.index

import androidx.fragment.app.Fragment

/** The list of meetups; its toolbar's navigation button goes back. */
class MeetupIndexFragment : Fragment()
