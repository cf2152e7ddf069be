package com.milarex.android.visit.notifications.ui.notifications

import androidx.fragment.app.Fragment

/** The notifications tab. */
class NotificationsFragment : Fragment()
