// Stand-in for Apollo's Mutation under an invented name, as the experience forms return their
// requests: an Apollo 3 mutation (i4.L_2), run through toApollo().
package api

typealias MutationRequest = com.apollographql.apollo3.api.Mutation<*>
