package com.milarex.android.visit.onboarding.ui.jobwillingness

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import shared.StatelessFunction

/** Registers a step's back handler, given as one of the step's plain functions. */
internal fun OnBackPressedDispatcher.addCallback(owner: LifecycleOwner?, onBackPressed: StatelessFunction): OnBackPressedCallback =
    addCallback(owner) { onBackPressed(this) }
