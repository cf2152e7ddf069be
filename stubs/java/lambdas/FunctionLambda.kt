// Stand-in for kotlin's Function1 under an invented name.
package lambdas

typealias FunctionLambda = (Any?) -> Any?
