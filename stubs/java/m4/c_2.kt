// Stand-in for Apollo Kotlin 4's JsonNumber (com.apollographql.apollo.api.json) under its minified
// name m4.c_2: the served class itself.
package m4

typealias c_2 = com.apollographql.apollo.api.json.JsonNumber
