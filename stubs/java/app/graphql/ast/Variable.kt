// Stand-in for Apollo's CompiledVariable under an invented name: an operation variable by name.
package app.graphql.ast

import com.apollographql.apollo.api.CompiledVariable

class Variable(name: String) {
    val apollo = CompiledVariable(name)
}
