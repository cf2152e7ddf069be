// Stand-in for Apollo's CompiledFragment under an invented name (the same as i4.o_2).
package app.graphql.ast

class InlineFragmentNode(typeCondition: String, possibleTypes: List<String>, selections: List<*>) :
    i4.o_2(typeCondition, possibleTypes, selections), SelectionNode
