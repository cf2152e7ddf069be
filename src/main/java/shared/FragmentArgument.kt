package shared

/** A property kept in the fragment's arguments. */
typealias FragmentArgument<T> = common.FragmentArgument<T>
