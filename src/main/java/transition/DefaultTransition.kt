package transition

/** The transition of a screen's layout changes (fade and move). */
typealias DefaultTransition = android.transition.AutoTransition
