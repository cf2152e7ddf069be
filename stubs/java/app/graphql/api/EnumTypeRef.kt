// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.EnumType: a schema enum by name and
// the values the app knows of it.
package app.graphql.api

import com.apollographql.apollo.api.EnumType

class EnumTypeRef(name: String, values: List<String>) : GraphQlTypeRef() {
    override val apollo: EnumType = EnumType(name, values)
}
