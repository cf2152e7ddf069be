package onboardinginput

/** The user picked a date. */
data class DateSelected(val date: Rg.x_2)
