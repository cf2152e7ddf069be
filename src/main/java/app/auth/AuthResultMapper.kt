package app.auth

/** A step that maps a sign-in provider's answer to its AuthProviderResult. */
typealias AuthResultMapper = (Any?) -> Any?
