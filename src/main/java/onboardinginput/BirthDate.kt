package onboardinginput

/** The birthday entered in onboarding. */
data class BirthDate(val year: Int, val month: Int, val day: Int)
