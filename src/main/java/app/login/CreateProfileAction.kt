package app.login

/** What the create-profile screen asks of [CreateProfileViewModel]. */
sealed class CreateProfileAction
