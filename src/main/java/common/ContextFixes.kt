package common

/** Hilt's FragmentGetContextFix flag under the name the profile flow pages use. */
typealias ContextFixes = fragments.GetContextFix
