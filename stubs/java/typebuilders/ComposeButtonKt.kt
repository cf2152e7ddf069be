// Stand-in for Apollo Kotlin 4's CompiledGraphQL helpers under the name the profile's Java
// selections (gql family) use: notNull(type) and list(type).
package typebuilders

import app.graphql.api.GraphQlTypeRef
import app.graphql.api.ListTypeRef
import i4.s_2

object ComposeButtonKt {
    @JvmStatic
    fun notNull(type: GraphQlTypeRef): s_2 = s_2(type)

    @JvmStatic
    fun list(type: GraphQlTypeRef): ListTypeRef = ListTypeRef(type)
}
