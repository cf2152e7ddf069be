package app.analytics.events

/** A row of PostSpaceOrdinalInCompany: a post space's place in its company's list. */
data class PostSpaceOrdinalRow(val postSpaceId: PostSpaceId, val companyId: CompanyId, val ordinalInCompany: Int)
