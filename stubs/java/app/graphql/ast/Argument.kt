// Stand-in for the value of an Apollo CompiledArgument under an invented name: an input object whose
// fields are given (literals or Variables).
package app.graphql.ast

class Argument(val fields: Map<String, Any?>)
