// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledField under the name the
// profile's Java selections (gql family) use; built the same way as i4.n_2.
package gql

import app.graphql.api.GraphQlTypeRef
import i4.n_2

class FieldNode(
    name: String,
    type: GraphQlTypeRef,
    alias: String?,
    condition: List<*>,
    arguments: List<*>,
    selections: List<*>,
) : SelectionNode(n_2(name, type, alias, condition, arguments, selections).apollo)
