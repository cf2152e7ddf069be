// One of the app's merged one-argument lambdas (an onboarding flow step): invoke(value) runs its body.
package app.onboarding

typealias OnboardingFlowLambda = (Any?) -> Any?
