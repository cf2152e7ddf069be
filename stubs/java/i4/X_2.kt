// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.UnionType under its minified name
// i4.X_2: the union's name and its member object types.
package i4

import app.graphql.api.GraphQlTypeRef
import com.apollographql.apollo.api.UnionType

class X_2(name: String, vararg members: P_2) : GraphQlTypeRef() {
    override val apollo: UnionType = UnionType(name, *members.map { it.apollo }.toTypedArray())
}
