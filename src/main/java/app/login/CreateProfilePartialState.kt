package app.login

/** A change of [CreateProfileState] that [CreateProfileViewModel.reduce] applies. */
sealed class CreateProfilePartialState
