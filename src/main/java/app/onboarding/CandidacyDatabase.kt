package app.onboarding

/** The initial screen's "use another account" button: forget the kept session, show the sign-in choices. */
sealed class CandidacyDatabase : AuthEvent() {
    object SHOW : CandidacyDatabase()
}
