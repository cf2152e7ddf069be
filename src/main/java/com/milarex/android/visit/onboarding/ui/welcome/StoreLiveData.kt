package com.milarex.android.visit.onboarding.ui.welcome

import androidx.lifecycle.LiveData
import app.mvi.StateViewModel

/** Builds the store's pipeline if it is not running yet, so state and events flow. */
fun StateViewModel<*, *, *>.checkInitialized() = subscribe()

/** The store's state as LiveData. */
val <S : Any> StateViewModel<S, *, *>.stateLiveData: LiveData<S>
    get() = stateFlow

/** The store's one-off events as LiveData. */
val StateViewModel<*, *, *>.eventLiveData: LiveData<Any>
    get() = events
