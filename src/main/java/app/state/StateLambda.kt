// One of the app's merged one-argument lambdas (a state update): invoke(value) runs its body.
package app.state

typealias StateLambda = (Any?) -> Any?
