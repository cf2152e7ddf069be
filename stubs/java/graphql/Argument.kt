// Stand-in for the value of an Apollo CompiledArgument under the name the mutations' Java selections
// (graphql family) use: an input object whose fields are given (literals or Variables), or a Variable.
package graphql

class Argument(val value: Any?)
