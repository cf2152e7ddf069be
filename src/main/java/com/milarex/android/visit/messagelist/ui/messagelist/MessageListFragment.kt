package com.milarex.android.visit.messagelist.ui.messagelist

import androidx.fragment.app.Fragment

/** The list of the user's applications, each opening its message thread. */
class MessageListFragment : Fragment()
