package app.membership

import repository.ListRequest

/** The request a page of membership sections was fetched by; the fetched sections are paired with it. */
typealias SectionRecord = ListRequest

/** The request of a company's first page of membership sections, 4 a page (as MembershipFetchFunction fetches it). */
@Suppress("FunctionName")
fun ResultCollector(): ListRequest = ListRequest(1, 4)
