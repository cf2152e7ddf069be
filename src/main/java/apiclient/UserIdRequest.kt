package apiclient

/** A query of one user's profile, by the user's id. */
typealias UserIdRequest = com.apollographql.apollo.api.Query<*>
