// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledField under the name the
// mutations' Java selections (graphql family) use; built the same way as i4.n_2.
package graphql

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
