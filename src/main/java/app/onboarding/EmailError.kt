package app.onboarding

/** What is wrong with the e-mail entered. */
abstract class EmailError : Exception()
