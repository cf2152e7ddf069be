// One of the app's merged one-argument lambdas (an action): invoke(value) runs its body.
package app.post.action

typealias ActionFactory = (Any?) -> Any?
