package support

/** Hilt's FragmentGetContextFix flag. */
typealias ContextFix = fragments.GetContextFix
