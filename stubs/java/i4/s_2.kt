// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledNotNullType under its
// minified name i4.s_2 (made by H9.u_2.b, Apollo's notNull()).
package i4

import app.graphql.api.GraphQlTypeRef
import com.apollographql.apollo.api.CompiledNotNullType

class s_2(ofType: GraphQlTypeRef) : GraphQlTypeRef() {
    override val apollo: CompiledNotNullType = CompiledNotNullType(ofType.apollo)
}
