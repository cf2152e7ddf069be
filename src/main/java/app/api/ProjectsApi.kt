package app.api

/** The project search's calls are the visit server's Retrofit service's. */
typealias ProjectsApi = api.VisitApi
