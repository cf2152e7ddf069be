package com.milarex.android.visit.onboarding.ui.initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.InitialBinding

/** The sign-in screen: LinkedIn, Google, Facebook and e-mail. */
class InitialFragment : Fragment() {
    /** Animates the sign-in buttons' layout changes (SyncLambda kind 3). */
    val transition: android.transition.Transition = android.transition.ChangeBounds()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        InitialBinding.inflate(inflater, container, false).root
}
