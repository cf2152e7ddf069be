// Stand-in for Apollo Kotlin 4's CompiledGraphQL helpers under the name the profile's Java
// selections (app.graphql.api family) use: nonNullType(type) is notNull(), listType(type) list().
package app.compose

import app.graphql.api.GraphQlTypeRef
import app.graphql.api.ListTypeRef
import i4.s_2

object ComposeButtonKt {
    @JvmStatic
    fun nonNullType(type: GraphQlTypeRef): s_2 = s_2(type)

    @JvmStatic
    fun listType(type: GraphQlTypeRef): ListTypeRef = ListTypeRef(type)
}
