package app.login

/** A step of the sign-in streams that maps one value to the next (R8 merged such lambdas). */
typealias LoginMapper = (Any?) -> Any?
