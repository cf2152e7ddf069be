// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.Optional.Present under its minified
// name i4.U_2: the served class itself.
package i4

typealias U_2<V> = com.apollographql.apollo.api.Optional.Present<V>
