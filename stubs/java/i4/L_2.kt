// Stand-in for Apollo's Mutation under its minified name i4.L_2, as the profile forms return it:
// the request that saves or deletes the form (see com.apollographql.apollo3.api.Mutation).
package i4

typealias L_2 = com.apollographql.apollo3.api.Mutation<*>
