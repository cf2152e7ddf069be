// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledFragment under the name the
// profile's Java selections use; built the same way as i4.o_2.
package app.graphql.api

import i4.o_2

class InlineFragmentNode(typeCondition: String, possibleTypes: List<String>, selections: List<*>) :
    SelectionNode(o_2(typeCondition, possibleTypes, selections).apollo)
