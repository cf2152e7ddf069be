// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledFragment under the name the
// mutations' Java selections (graphql family) use; built the same way as i4.o_2.
package graphql

import i4.o_2

class InlineFragmentNode(typeCondition: String, possibleTypes: List<String>, selections: List<*>) :
    SelectionNode(o_2(typeCondition, possibleTypes, selections).apollo)
