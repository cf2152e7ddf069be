package loading

/** A load in progress. */
data object Loading
