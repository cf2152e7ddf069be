// Stand-in for Apollo's Query under an invented name, as the experience forms return the profile
// query they refresh: the served Query (apiclient.UserIdRequest).
package api

typealias QueryRequest = com.apollographql.apollo.api.Query<*>
