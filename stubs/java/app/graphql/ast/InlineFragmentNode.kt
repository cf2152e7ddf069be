// Stand-in for Apollo's CompiledFragment under an invented name (the same as i4.o_2): the fragment's
// type name, the types it applies to and its selections.
package app.graphql.ast

class InlineFragmentNode(typeName: String, typeConditions: List<String>, selections: List<*>) :
    i4.o_2(typeName, typeConditions, selections), SelectionNode
