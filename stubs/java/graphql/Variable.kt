// Stand-in for Apollo's CompiledVariable under the name the mutations' Java selections (graphql
// family) use: an operation variable by name, as an argument's value.
package graphql

import com.apollographql.apollo.api.CompiledVariable

class Variable(name: String) {
    val apollo = CompiledVariable(name)
}
