// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledListType (made by Apollo's
// list()): a list of the given type.
package app.graphql.api

import com.apollographql.apollo.api.CompiledListType

class ListTypeRef(ofType: GraphQlTypeRef) : GraphQlTypeRef() {
    override val apollo: CompiledListType = CompiledListType(ofType.apollo)
}
