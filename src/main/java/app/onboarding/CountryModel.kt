package app.onboarding

/**
 * Any loading state, whatever it holds: T is covariant and erased, so this one type fits each
 * place UnaryLambda hands a state on to (a token status, an e-mail check).
 */
typealias CountryModel = loadable.CountryModel<Nothing?>
