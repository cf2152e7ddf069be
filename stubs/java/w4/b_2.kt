// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.exception.ApolloException (the base of the
// network, HTTP, GraphQL-error and cache-miss exceptions) under its minified name w4.b_2: the served
// class itself.
package w4

typealias b_2 = com.apollographql.apollo.exception.ApolloException
