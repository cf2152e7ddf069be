// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.ObjectType under its minified name
// i4.P_2 (the served constructor is internal): built through the served builder from the type's
// name and key fields, which the normalized cache reads to key the type's records.
package i4

import app.graphql.api.GraphQlTypeRef
import com.apollographql.apollo.api.ObjectType

class P_2(name: String, keyFields: List<String>) : app.graphql.ast.ObjectType() {
    override val apollo: ObjectType = ObjectType.Builder(name).keyFields(keyFields).build()
}
