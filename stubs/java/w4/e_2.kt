// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.exception.CacheMissException under its
// minified name w4.e_2 (constructed as e_2(key, fieldName)): the served class itself.
package w4

typealias e_2 = com.apollographql.apollo.exception.CacheMissException
