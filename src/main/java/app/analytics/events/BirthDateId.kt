package app.analytics.events

/** The option id a poll row keeps in its nullable INTEGER column. */
data class BirthDateId(val value: Long)
