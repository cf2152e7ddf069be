package app.onboarding.anim

/** Moves the interest step's progress bar with the animation (BindingAction kind 3). */
typealias ProgressUpdateListener = binders.BindingAction
