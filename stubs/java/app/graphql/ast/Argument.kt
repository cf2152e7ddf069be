// Stand-in for the value of an Apollo CompiledArgument under an invented name: an input object whose
// fields are given (literals or Variables), or a Variable.
package app.graphql.ast

class Argument(val value: Any?)
