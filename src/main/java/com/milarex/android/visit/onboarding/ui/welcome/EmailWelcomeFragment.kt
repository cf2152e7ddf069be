package com.milarex.android.visit.onboarding.ui.welcome

import androidx.fragment.app.Fragment
import emailui.EmailWelcomeBinding

/** The welcome screen of an e-mail sign-up: its binding lives while its view does. */
class EmailWelcomeFragment : Fragment() {
    private var viewBinding: EmailWelcomeBinding? = null

    fun binding(): EmailWelcomeBinding = checkNotNull(viewBinding) { "EmailWelcomeFragment has no view" }
}
