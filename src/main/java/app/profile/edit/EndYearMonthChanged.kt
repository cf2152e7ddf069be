package app.profile.edit

import app.experience.share.ProfileFormYearMonthInput

/** The entry's start month was picked (the date picker of the start field sends it). */
data class EndYearMonthChanged(val yearMonth: ProfileFormYearMonthInput?)
