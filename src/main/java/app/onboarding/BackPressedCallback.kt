package app.onboarding

/** The same type as androidx.activity.OnBackPressedCallback. */
typealias BackPressedCallback = androidx.activity.OnBackPressedCallback
