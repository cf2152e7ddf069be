// Stand-in for Apollo Kotlin 4's CompiledGraphQL notNull() and list() under invented names (the same
// as H9.u_2.b and a CompiledListType), as the profile's Kotlin selections import them.
package app.graphql.util

import app.graphql.api.GraphQlTypeRef
import app.graphql.api.ListTypeRef
import i4.s_2

fun nonNullTypeOf(type: GraphQlTypeRef): GraphQlTypeRef = s_2(type)

fun listTypeOf(type: GraphQlTypeRef): GraphQlTypeRef = ListTypeRef(type)
