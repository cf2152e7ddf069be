// Stand-in for Apollo's Optional.Present under an invented name, as the experience forms wrap an
// operation's optional values: the served class itself (i4.U_2).
package api

typealias Argument<V> = com.apollographql.apollo.api.Optional.Present<V>
