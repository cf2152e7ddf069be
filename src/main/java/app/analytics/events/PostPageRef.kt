package app.analytics.events

/** A row of PostSpaceOrdinalInCompany: a post space's place among its company's spaces. */
data class PostPageRef(val spaceId: PostSpaceId, val companyId: CompanyId, val type: Int)
