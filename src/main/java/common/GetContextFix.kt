package common

/** Hilt's FragmentGetContextFix flag. */
typealias GetContextFix = fragments.GetContextFix
