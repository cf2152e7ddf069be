package rows

/**
 * The binding whose app bar, progress and save button follow a loading state: the profile flow's
 * occupation type page (the one binding handed to the binder that reads it).
 */
typealias LoadingHolder = viewbindings.FragmentFlowOccupationTypeBinding
