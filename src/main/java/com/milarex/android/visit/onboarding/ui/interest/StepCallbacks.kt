package com.milarex.android.visit.onboarding.ui.interest

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.lambdas.MultiActionLambda
import shared.StatelessFunction

/** Registers a step's back handler, given as one of the step's plain functions. */
internal fun OnBackPressedDispatcher.addCallback(owner: LifecycleOwner?, onBackPressed: StatelessFunction): OnBackPressedCallback =
    addCallback(owner) { onBackPressed(this) }

/** Observes with one of the merged lambda objects, each value handed to it. */
internal fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: MultiActionLambda) = observe(owner) { observer(it) }
