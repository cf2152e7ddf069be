package database

/** The argument of a query of rows written since [timestamp]. */
data class ExperienceKey(val timestamp: Rg.u_2)
