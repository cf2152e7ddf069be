package app.entity

import java.util.Date

/** A row of company_members: a member of a company as last fetched, at [updatedAt]. */
data class MemberCacheEntry(val id: Long, val updatedAt: Date)
