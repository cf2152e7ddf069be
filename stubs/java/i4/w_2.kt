// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CustomScalarAdapters under its
// minified name i4.w_2: the served class itself.
package i4

typealias w_2 = com.apollographql.apollo.api.CustomScalarAdapters
