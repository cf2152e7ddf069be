package app.profile

/** A person's first and last name as entered. */
data class PersonName(val firstName: String, val lastName: String)
