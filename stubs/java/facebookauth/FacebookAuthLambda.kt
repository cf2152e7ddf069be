// Stand-in for kotlin's Function1 under an invented name.
package facebookauth

typealias FacebookAuthLambda = (Any?) -> Any?
