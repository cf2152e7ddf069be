// Stand-in for Apollo's CompiledField under an invented name (the same as i4.n_2). The profile's Kotlin
// selections also build it from name, type, directives (the field's conditions), arguments and selections.
package app.graphql.ast

import app.graphql.api.GraphQlTypeRef

class FieldNode(
    name: String,
    type: GraphQlTypeRef,
    alias: String?,
    condition: List<Any?>,
    arguments: List<Any?>,
    selections: List<Any?>,
) : i4.n_2(name, type, alias, condition, arguments, selections), SelectionNode {
    constructor(name: String, type: GraphQlTypeRef, directives: List<Any?>, arguments: List<Any?>, selections: List<Any?>) :
        this(name, type, null, directives, arguments, selections)
}
