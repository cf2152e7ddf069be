package dao

/** A row of parent_interest_join: an interest listed under a parent interest. */
data class ParentInterestJoin(val uniqueId: String, val parentUniqueId: String)
