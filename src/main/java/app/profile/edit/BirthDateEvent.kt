package app.profile.edit

import app.time.BirthDate

/** The birthday dialog's date was set to a complete date. */
data class BirthDateEvent(val birthDate: BirthDate)
