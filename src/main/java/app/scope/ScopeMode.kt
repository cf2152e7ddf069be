package app.scope

/** How a scope's steps are run. */
enum class ScopeMode { NONE, SEQUENTIAL }
