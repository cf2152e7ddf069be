// Stand-in for kotlin's Function1 under an invented name.
package mapping

typealias MappingLambda = (Any?) -> Any?
