// One of the app's merged one-argument lambdas (an effect): invoke(value) runs its body.
package app.effect

typealias EffectLambda = (Any?) -> Any?
