package injection

/** A fragment's component (Hilt's FragmentC). */
typealias FragmentComponentImpl = di.FragmentComponentImpl
