// Stand-in for Apollo Kotlin 4's CompiledGraphQL type wrappers (notNull(), list()) under an invented
// name: the same as H9.u_2.b and a CompiledListType.
package compiled

import app.graphql.api.GraphQlTypeRef
import app.graphql.api.ListTypeRef
import i4.s_2

object TypeWrappers {
    @JvmStatic
    fun notNull(type: GraphQlTypeRef): GraphQlTypeRef = s_2(type)

    @JvmStatic
    fun list(type: GraphQlTypeRef): GraphQlTypeRef = ListTypeRef(type)
}
