package app.onboarding

/** The views of the onboarding interest step. */
typealias InterestSelectionBinding = bindings.InterestSelectionBinding
