package com.milarex.android.visit.onboarding.ui.welcome

/** The dialog that asks for the password of an e-mail account; the log-in and sign-up dialog. */
typealias PasswordDialogFragment = com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
