package profile

/** A work place as its row shows it: the company logo. */
data class WorkFields(val imageUrl: String?)
