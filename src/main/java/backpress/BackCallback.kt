package backpress

/** A back press handed to a screen. */
typealias BackCallback = androidx.activity.OnBackPressedCallback
