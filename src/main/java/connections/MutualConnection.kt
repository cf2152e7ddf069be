package connections

/** A mutual connection shown in a user's details: their name (quoted or not) and what follows it. */
data class MutualConnection(val name: String, val quoted: Boolean, val suffix: String)
