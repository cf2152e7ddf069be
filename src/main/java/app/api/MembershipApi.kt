package app.api

/** The members page's calls are the visit server's Retrofit service's. */
typealias MembershipApi = api.VisitApi
