package app.profile.edit

import app.experience.share.EndYearMonthInput

/** The entry's end was picked: a month, or (for a job) ongoing. */
data class ProfileFormFieldChanged(val endYearMonth: EndYearMonthInput?)
