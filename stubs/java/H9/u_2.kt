// Stand-in for a class that R8 merged under the minified name H9.u_2; the role used here is Apollo
// Kotlin 4's CompiledGraphQL helpers: b(type) is type.notNull(), a(type) is type.list(). D(context) is Hilt's
// FragmentGetContextFix.isFragmentGetContextFixDisabled: no app disables the fix here.
package H9

import app.graphql.api.GraphQlTypeRef
import app.graphql.api.ListTypeRef
import i4.s_2

object u_2 {
    @JvmStatic
    fun b(type: GraphQlTypeRef): s_2 = s_2(type)

    @JvmStatic
    fun a(type: GraphQlTypeRef): ListTypeRef = ListTypeRef(type)

    @JvmStatic
    fun D(context: android.content.Context?): Boolean = false
}
