// Stand-in for Apollo's CompiledGraphQL notNull() and list() under an invented name (the same as H9.u_2.b and a
// CompiledListType).
package app.graphql.types

import app.graphql.api.GraphQlTypeRef
import i4.s_2

object TypeModifiers {
    @JvmStatic
    fun nonNullType(type: GraphQlTypeRef): GraphQlTypeRef = s_2(type)

    @JvmStatic
    fun listType(type: GraphQlTypeRef): GraphQlTypeRef = app.graphql.api.ListTypeRef(type)
}
