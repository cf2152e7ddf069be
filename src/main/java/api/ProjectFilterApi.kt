package api

/** The visit server's project filter calls, part of its Retrofit service. */
typealias ProjectFilterApi = VisitApi
