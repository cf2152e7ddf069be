package app.login

/** The create-profile button: signs up with the e-mail and the password entered. */
object CandidacyDatabase : CreateProfileAction()
